// Stand-in for the background downloader plug-in's UploadTaskWorker: the worker class that WorkManager-like requests name.
package com.bbflight.background_downloader;

public class UploadTaskWorker {
}
