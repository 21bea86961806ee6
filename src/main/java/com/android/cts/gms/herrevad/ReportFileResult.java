/*
 * Result type whose one extra method opens the report file as a ParcelFileDescriptor.
 */
package com.android.cts.gms.herrevad;

import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.ApiResult;

public interface ReportFileResult extends ApiResult {

    ParcelFileDescriptor openReportFile();
}
