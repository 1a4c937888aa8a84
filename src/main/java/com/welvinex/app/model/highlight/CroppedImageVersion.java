package com.welvinex.app.model.highlight;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CroppedImageVersion {
    @SerializedName(value = "url")
    String url;

    public String getUrl() {
        return url;
    }
}
