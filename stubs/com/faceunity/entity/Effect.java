// Stand-in for FaceUnity's com.faceunity.entity.Effect: one face effect (its bundle, preview
// image and description code); the stand-in draws nothing, so it keeps only what is read.
package com.faceunity.entity;

public class Effect {
    private final String bundleName;
    private final String imgPath;
    private final int description;

    public Effect(String bundleName, String imgPath, String path, int maxFace, int effectType, int description) {
        this.bundleName = bundleName;
        this.imgPath = imgPath;
        this.description = description;
    }

    public String bundleName() {
        return bundleName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int description() {
        return description;
    }
}
