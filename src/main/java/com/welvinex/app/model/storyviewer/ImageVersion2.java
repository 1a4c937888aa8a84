package com.welvinex.app.model.storyviewer;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.VideoVersion;
import unnamed.eny;

@Keep
public class ImageVersion2 {
    @eny(a = "candidates")
    private List<VideoVersion> candidates;

    public List<VideoVersion> getCandidates() {
        return candidates;
    }

    public void setCandidates(List<VideoVersion> candidates) {
        this.candidates = candidates;
    }
}
