package com.alvano.selfie.photoeditorapp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
