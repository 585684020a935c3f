/*
 * Stand-in for cn.jpush.android.api.JPushMessage of the JPush SDK (not served by Maven Central).
 */
package cn.jpush.android.api;

/**
 * Result of a push SDK request (alias, tags, in-app pull). The app reads none of its fields.
 */
public class JPushMessage {
}
