/*
 * Robolectric test of the schedule tab. It checks that the tab opens on today's weekday and that,
 * for every day picked in the spinner, the rows of the backend data for that day are shown in
 * order. A day with no rows must also bring a toast. The expected rows are built from the backend
 * data and compared with the text of the rows laid out on screen.
 */
package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evdarel.vetritv.view.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScheduleTest extends AppTestBase {

    /** The replacement's rows for a day, as "timing name". */
    private static List<String> scheduleOf(int dayId) {
        List<String> rows = new ArrayList<>();
        // Filters the backend's schedule list by day_id and keeps the data's order, which is the
        // order the screen is expected to show.
        for (JsonElement element : backend.data.getAsJsonArray("schedule")) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("day_id").getAsInt() == dayId) {
                rows.add(row.get("timing").getAsString() + " " + row.get("name").getAsString());
            }
        }
        return rows;
    }

    /** The rows on screen, as "timing name"; it doesn't wait, as the rows may change meanwhile. */
    private static List<String> shown(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_schedule);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A row that isn't bound yet gives a placeholder string, so the list can't equal the
            // expected one until every row is laid out.
            if (row == null) {
                rows.add("(not laid out yet)");
            } else {
                TextView time = row.itemView.findViewById(R.id.tv_schedule_time);
                TextView name = row.itemView.findViewById(R.id.tv_schedule_name);
                rows.add(time.getText() + " " + name.getText());
            }
        }
        return rows;
    }

    private static void assertShows(MainActivity main, int dayId) {
        List<String> expected = scheduleOf(dayId);
        // For an empty day the toast text is checked first. The shown list must then match an
        // empty list, meaning the adapter holds no rows.
        if (expected.isEmpty()) {
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("No programmes on this day", ShadowToast.getTextOfLatestToast());
        }
        waitFor(() -> shown(main).equals(expected));
    }

    @Test
    public void opensOnTodayAndShowsEachPickedDay() {
        // Monday = 1 .. Sunday = 7
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // Cleared before the tab opens, so an earlier toast can't satisfy the wait for today's.
        ShadowToast.reset();
        MainActivity main = startOnTab(5);
        waitFor(() -> main.findViewById(R.id.spinner_schedule_day) != null);
        Spinner day = main.findViewById(R.id.spinner_schedule_day);
        // Calendar counts Sunday as 1, so Sunday gives (1 + 5) % 7 + 1 = 7 and Monday gives (2 +
        // 5) % 7 + 1 = 1. The spinner position is one below the day id.
        assertEquals(today - 1, day.getSelectedItemPosition());
        assertShows(main, today);

        for (int next = 1; next <= 7; next++) {
            // Walks the week from the day after today and ends on today: for today = 3 the ids are
            // 4, 5, 6, 7, 1, 2, 3.
            int dayId = (today + next - 1) % 7 + 1;
            // Cleared each round, so a toast from an earlier empty day isn't taken as this day's.
            ShadowToast.reset();
            day.setSelection(dayId - 1);
            assertShows(main, dayId);
        }
    }
}
