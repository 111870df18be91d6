/*
 * Holds four plain values for one cell: an int position, a name, an int image id and an int
 * background. Each has a getter and a setter with no checks.
 */
package com.evdarel.vetritv.model;

public class HomeCell {

    /**
     * Stays 0 until setVpPos is called, so 0 means both a real position and "never set".
     */
    private int vpPos;
    private String cellName;
    private int cellImageId;
    private int cellBg;

    public int getVpPos() {
        return vpPos;
    }

    public void setVpPos(int vpPos) {
        this.vpPos = vpPos;
    }

    public String getCellName() {
        return cellName;
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }

    public int getCellImageId() {
        return cellImageId;
    }

    public void setCellImageId(int cellImageId) {
        this.cellImageId = cellImageId;
    }

    public int getCellBg() {
        return cellBg;
    }

    public void setCellBg(int cellBg) {
        this.cellBg = cellBg;
    }
}
