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

    long ANt32Xx_smashball() {
        return lastTime;
    }

    void fExoANu_smashball(long lastTime) {
        this.lastTime = lastTime;
    }

    int gffV8fU_smashball() {
        return startTime;
    }

    String O5M8XLH_smashball() {
        return msgId;
    }

    public int lflZov7_smashball() {
        return retryCount;
    }

    renraTra.dalraRen_2 KkbdFtr_smashball() {
        return params;
    }

    public void tortedor(int retryCount) {
        this.retryCount = retryCount;
    }

}
