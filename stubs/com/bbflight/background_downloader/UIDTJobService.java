// Stand-in for the background downloader plug-in's user-initiated data transfer job service: runs no transfer.
package com.bbflight.background_downloader;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class UIDTJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
