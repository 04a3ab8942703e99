// Stand-in for the background downloader plug-in's DownloadTaskWorker: the worker class that WorkManager-like requests name.
package com.bbflight.background_downloader;

public class DownloadTaskWorker {
}
