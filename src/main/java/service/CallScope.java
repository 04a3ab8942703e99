package service;

import android.content.Context;

import app.ads.VersionInfo;

import logging.InnerLogger;

/**
 * What a call into the service can reach.
 */
public interface CallScope {
    Context getContext();

    InnerLogger getInnerLogger();

    VersionInfo getVersionInfo();

    Settings getSettings();

    Database getDatabase();
}
