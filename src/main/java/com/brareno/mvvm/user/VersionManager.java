package com.brareno.mvvm.user;

/**
 * The last Version the server sent, for this run of the app. Before one arrives, or after
 * saveVersion(null), getVersion returns an empty Version: no update and no login source.
 */
public class VersionManager {

    private static Version version;

    public static synchronized Version getVersion() {
        return version == null ? new Version() : version;
    }

    public static synchronized void saveVersion(Version newVersion) {
        version = newVersion;
    }
}
