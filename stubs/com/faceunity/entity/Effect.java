// Stand-in for FaceUnity's com.faceunity.entity.Effect: one face effect (its bundle, preview
// image, bundle file, max faces, type and description code).
package com.faceunity.entity;

public class Effect {
    private final String bundleName;
    private final String imgPath;
    private final String path;
    private final int maxFace;
    private final int effectType;
    private final int description;

    public Effect(String bundleName, String imgPath, String path, int maxFace, int effectType, int description) {
        this.bundleName = bundleName;
        this.imgPath = imgPath;
        this.path = path;
        this.maxFace = maxFace;
        this.effectType = effectType;
        this.description = description;
    }

    public String bundleName() {
        return bundleName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String path() {
        return path;
    }

    public int maxFace() {
        return maxFace;
    }

    public int effectType() {
        return effectType;
    }

    public int description() {
        return description;
    }

    @Override
    public String toString() {
        return "Effect{" + bundleName + "}";
    }
}
