/*
 * A fixed catalogue of face effects. Each constant holds a short name, a preview image path, a
 * .bundle file name, a maximum face count, an effect type and an int description. The constants
 * are turned into library Effect objects on demand. getEffectsByEffectType filters the catalogue
 * by type, which is how the mask dialog builds its grid.
 */
package com.lorsalix.not_only.live.faceunity;

import com.faceunity.entity.Effect;

import java.util.ArrayList;
import java.util.List;

public enum EffectEnum {
    /**
     * EffectNone has type 0, maxFace 1 and an empty image path. Every other constant has type 1
     * and maxFace 4. Only krabbit and bd_mjkz_h have description 1.
     */
    EffectNone("none", "", "none", 1, 0, 0),
    Effect_krabbit("krabbit", "image/krabbit.png", "krabbit.bundle", 4, 1, 1),
    Effect_bd_mjkz_h("bd_mjkz_h", "image/bd_mjkz_h.png", "bd_mjkz_h.bundle", 4, 1, 1),
    Effect_pig("pig", "image/pig.png","pig.bundle", 4, 1, 0),
    Effect_niulang_ztt_fu("niulang_ztt_fu", "image/niulang_ztt_fu.png","niulang_ztt_fu.bundle", 4, 1, 0),
    Effect_item0510("item0510","image/item0510.png","item0510.bundle", 4, 1, 0),
    Effect_item0505("item0505", "image/item0505.png","item0505.bundle", 4, 1, 0),
    Effect_huanlady1("huanlady1", "image/huanlady1.png","huanlady1.bundle", 4, 1, 0),
    Effect_HappyRabbi("HappyRabbi","image/HappyRabbi.png","HappyRabbi.bundle", 4, 1, 0),
    Effect_fantuan_lm_fu("fantuan_lm_fu","image/fantuan_lm_fu.png","fantuan_lm_fu.bundle", 4, 1, 0),
    Effect_emo_lm_fu("emo_lm_fu","image/emo_lm_fu.png","emo_lm_fu.bundle", 4, 1, 0),
    Effect_catsparks("CatSparks","image/CatSparks.png","CatSparks.bundle", 4, 1, 0)

    ;

    /**
     * imagePath has no getter here, so it is reachable only through the Effect objects built by
     * effect().
     */
    private String bundleName;
    private String imagePath;
    private String path;
    private int maxFace;
    private int effectType;
    private int description;

    /**
     * The argument order matches the Effect constructor called in effect(), so reordering either
     * one silently swaps values.
     */
    EffectEnum(String bundleName, String imagePath, String path, int maxFace, int effectType, int description) {
        this.bundleName = bundleName;
        this.imagePath = imagePath;
        this.path = path;
        this.maxFace = maxFace;
        this.effectType = effectType;
        this.description = description;
    }

    public String bundleName() {
        return bundleName;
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

    /**
     * Builds a new Effect on each call rather than caching one, so callers never share an
     * instance.
     */
    public Effect effect() {
        return new Effect(bundleName, imagePath, path, maxFace, effectType, description);
    }

    /**
     * Walks values() in declaration order and adds a fresh Effect for each constant whose type
     * matches. Type 1 gives the eleven constants after EffectNone. Type 0 gives only EffectNone.
     * Any other value gives an empty list.
     */
    public static List<Effect> getEffectsByEffectType(int effectType) {
        List<Effect> effects = new ArrayList<>(16);
        for (EffectEnum e : EffectEnum.values()) {
            if (e.effectType == effectType) {
                effects.add(e.effect());
            }
        }
        return effects;
    }
}
