package com.quareza.androidgames.attackontank_en;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
