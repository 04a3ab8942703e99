// Stand-in for the background downloader plug-in's ParallelDownloadTaskWorker: the worker class that requests name;
// q() cancels its chunk downloads (none run here).
package com.bbflight.background_downloader;

public class ParallelDownloadTaskWorker {
    public boolean canceled;

    public void q() {
        canceled = true;
    }
}
