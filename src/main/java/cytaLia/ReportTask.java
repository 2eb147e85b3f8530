/*
 * Carries one named EventItem to be reported, stamped at construction with
 * AppUtils.getCurrentTime, plus an id and send count that start at 0 and change only through their
 * setters.
 */
package cytaLia;

/**
 * 上报任务
 */
class ReportTask {

    private long id = 0;
    private int time = 0;
    private String name;
    private renraTra.EventItem item;
    private int sendCount = 0;

    ReportTask(String name, renraTra.EventItem item) {
        time = AppUtils.getCurrentTime();
        this.name = name;
        this.item = item;
    }

    long getId() {
        return id;
    }

    void setId(long id) {
        this.id = id;
    }

    int getTime() {
        return time;
    }

    String getName() {
        return name;
    }

    public int getSendCount() {
        return sendCount;
    }

    renraTra.EventItem getItem() {
        return item;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

}
