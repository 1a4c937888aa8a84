/*
 * Gson model that reads the JSON array "candidates" into a list of VideoVersion; @Keep keeps it
 * intact for reflective deserialization.
 */
package com.welvinex.app.model.storyviewer;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.VideoVersion;
import com.google.gson.annotations.SerializedName;

@Keep
public class ImageVersion2 {
    @SerializedName(value = "candidates")
    private List<VideoVersion> candidates;

    public List<VideoVersion> getCandidates() {
        return candidates;
    }

    public void setCandidates(List<VideoVersion> candidates) {
        this.candidates = candidates;
    }
}
