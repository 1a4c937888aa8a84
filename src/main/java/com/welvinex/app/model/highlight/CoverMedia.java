package com.welvinex.app.model.highlight;

import androidx.annotation.Keep;

import unnamed.eny;

@Keep
public class CoverMedia {
    @eny(a = "cropped_image_version")
    CroppedImageVersion cropped_image_version;

    public CroppedImageVersion getCropped_image_version() {
        return cropped_image_version;
    }

    public void setCropped_image_version(CroppedImageVersion cropped_image_version) {
        this.cropped_image_version = cropped_image_version;
    }
}
