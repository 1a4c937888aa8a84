/*
 * Gson model that reads the JSON key "cropped_image_version" into one field; @Keep stops shrinking
 * from renaming or removing it, which would break reflective mapping.
 */
package com.welvinex.app.model.highlight;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CoverMedia {
    @SerializedName(value = "cropped_image_version")
    CroppedImageVersion cropped_image_version;

    public CroppedImageVersion getCropped_image_version() {
        return cropped_image_version;
    }

    public void setCropped_image_version(CroppedImageVersion cropped_image_version) {
        this.cropped_image_version = cropped_image_version;
    }
}
