/*
 * Gson target for three app settings: a version code kept as a string, and two flags that read
 * false when their keys are missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AppInfoModel {
    @SerializedName(value = "androidversioncode")
    private String androidVersionCode;
    @SerializedName(value = "isinapp")
    private boolean inApp;
    @SerializedName(value = "iscommercial")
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
