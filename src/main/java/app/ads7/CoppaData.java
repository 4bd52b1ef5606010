package app.ads7;

/**
 * Uses a primitive flag, so unlike the boxed fields elsewhere it is never null.
 */
public final class CoppaData {

    @pb.a_2
    @pb.c_2("is_coppa")
    private boolean isCoppa;

    public CoppaData(boolean isCoppa) {
        this.isCoppa = isCoppa;
    }

}
