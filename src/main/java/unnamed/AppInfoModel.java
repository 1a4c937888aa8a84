package unnamed;

public class AppInfoModel {
    /**
     * The version code is held as a String, so parse it before comparing it as a number.
     */
    @eny(a = "androidversioncode")
    private String androidVersionCode;
    /**
     * Both flags are primitive booleans and default to false when absent.
     */
    @eny(a = "isinapp")
    private boolean inApp;
    @eny(a = "iscommercial")
    private boolean commercial;

    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public boolean isInApp() {
        return inApp;
    }

    public boolean isCommercial() {
        return commercial;
    }
}
