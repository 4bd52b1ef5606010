package app.ads7;

/**
 * Holds one status string, set only in the constructor.
 */
public final class CcpaData {

    @pb.a_2
    @pb.c_2("status")
    private String status;

    public CcpaData(String status) {
        this.status = status;
    }

}
