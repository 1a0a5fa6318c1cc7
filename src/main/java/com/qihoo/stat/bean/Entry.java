/*
 * Names a measurement held either as start and end times or as a direct value; the byte-taking
 * constructor sets only name and value.
 */
package com.qihoo.stat.bean;

public final class Entry {
    public String name = "";
    protected long start = 0L;
    protected long end = 0L;
    public long value = 0L;

    public Entry() {
    }

    public Entry(String name, long start) {
        this.name = name;
        this.start = start;
    }

    public Entry(String name, long value, byte b) {
        this.name = name;
        this.start = 0L;
        end = 0L;
        this.value = value;
    }

}
