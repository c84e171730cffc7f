// Stand-in for the AppUpdate library: the app only declares a field of this type.
package com.azhon.appupdate.manager;

public class DownloadManager {
}
