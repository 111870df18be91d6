/*
 * Keeps one static reference to the running application object and, during onCreate, builds a
 * NetworkComponent around a RetrofitEngine. The engine's base URL comes from the "api.url" system
 * property, with a built-in default. Activities reach the component through
 * getApp().getNetworkComponent() to inject their Retrofit field.
 */
package com.evdarel.vetritv.view;

import android.app.Application;

import com.evdarel.vetritv.services.DaggerNetworkComponent;
import com.evdarel.vetritv.services.NetworkComponent;
import com.evdarel.vetritv.services.RetrofitEngine;

public class MyApplication extends Application {

    private NetworkComponent networkComponent;

    private static MyApplication myApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built, so getApp() returns null only until this onCreate has
        // run.
        myApplication = this;
        // The system property lets the base URL be swapped at run time without changing the code;
        // when the property is absent, the fixed default URL is used.
        networkComponent = DaggerNetworkComponent.builder()
                .retrofitEngine(new RetrofitEngine(System.getProperty("api.url", "https://tvapp.example/app_admin/api/"))).build();
    }

    public static MyApplication getApp() {
        return myApplication;
    }

    public NetworkComponent getNetworkComponent() {
        return networkComponent;
    }
}
