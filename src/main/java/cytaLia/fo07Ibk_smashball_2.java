package cytaLia;

/**
 * 上报任务
 */
class fo07Ibk_smashball_2 {

    private long lastTime = 0;
    private int startTime = 0;
    private String msgId;
    private renraTra.dalraRen_2 params;
    private int retryCount = 0;

    fo07Ibk_smashball_2(String msgId, renraTra.dalraRen_2 params) {
        startTime = LRbnO8C_smashball_2.getCurrentTime();
        this.msgId = msgId;
        this.params = params;
    }

    long getLastTime() {
        return lastTime;
    }

    void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    int getStartTime() {
        return startTime;
    }

    String getMsgId() {
        return msgId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    renraTra.dalraRen_2 getParams() {
        return params;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

}
