package com.android.cts.gms.audiomodem;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Writes files into a capped directory, evicting the oldest files to stay within the limit.
 */
class DiagnosticFileWriter
{
    /** The underlying output directory where files will be written.*/
    private final File baseDir;
    /** The maximum capacity, in bytes, of the base directory.*/
    private final int maxBytes;

    /** Ordering for {@link File}s based on last modified value, oldest first.*/
    private static final Comparator OLDEST_FIRST = new FileModifiedComparator();

    /**
     * @param parent   an abstract directory to be used as the diagnostic directory
     * @param maxBytes the maximum capacity, in bytes, of the diagnostic directory
     */
    DiagnosticFileWriter(File parent, int maxBytes)
    {
        this.baseDir = parent;
        this.maxBytes = maxBytes;
    }

    /**
     * Returns null when the directory cannot be made or space cannot be freed; callers must check.
     */
    protected final File prepareFile(String fileName, int numBytes)
    {
        File localFile = null;

        if (!ensureDirectory()) {
            if (Log.isLoggable("audioModem", Log.ERROR)) {
                Log.e("audioModem", "DiagnosticFileWriter: Failed to create base directory " + this.baseDir);
            }

            return localFile;
        }

        if (!freeSpaceFor(numBytes))
        {
            if (Log.isLoggable("audioModem", Log.ERROR)) {
                Log.e("audioModem", "DiagnosticFileWriter: Unable to write diagnostic file " + fileName);
            }

        }
        else {
            localFile = new File(this.baseDir, fileName);
        }
        return localFile;
    }


    /** Creates the base directory for diagnostic files if necessary.
     * @return  true if the base directory exists or could be created and false if otherwise.
     */
    private boolean ensureDirectory()
    {
        // mkdirs fails if the path exists as a plain file.
        return (this.baseDir.isDirectory()) || (this.baseDir.mkdirs());
    }

    final File writeFile(String fileName, byte[] data)
    {
        // Null from prepareFile means nothing is written, and null is returned.
        File localFile = prepareFile(fileName, data.length);
        if (localFile != null)
        {
            FileOutputStream localFileOutputStream = null;
            try {
                localFileOutputStream = new FileOutputStream(localFile);
                localFileOutputStream.write(data);

            }
            catch (IOException localIOException)
            {
                if (Log.isLoggable("audioModem", Log.ERROR)) {
                    Log.e("audioModem", "DiagnosticFileWriter: Failed to write " + localFile, localIOException);
                }
                // Returns null even though the file may already exist partly written.
                return null;
            }
            finally {
                try {
                    if (localFileOutputStream != null) {
                        localFileOutputStream.close();
                    }

                    if (Log.isLoggable("audioModem", Log.INFO)) {
                        Log.i("audioModem", "DiagnosticFileWriter: Wrote " + localFile);
                    }

                }
                catch (IOException localIOException2)
                {
                    if (Log.isLoggable("audioModem", Log.ERROR)) {
                        Log.e("audioModem", "DiagnosticFileWriter: Unable to close " + localFile, localIOException2);
                    }

                }

            }

        }

        return localFile;
    }

    /** Verifies that a specified number of bytes can be occupied in the base directory.
     * First returns false if {@link #ensureDirectory()} fails. Next it returns false if numBytes exceeds the max size for the base directory.
     * Finally attempts to delete files to make space. If the amount of free space in the base directory + numBytes is still greater than maxBytes, then it returns false and true otherwise.
     *
     * @param num the amount of data, in bytes, that the caller would like to write to the base directory.
     *
     * @return true if at least num bytes are available to be written to the base directory.
     */
    private boolean freeSpaceFor(int num)
    {
        boolean ret = false;
        long occupiedSpace = 0L;

        if (!ensureDirectory())
        {
            if (Log.isLoggable("audioModem", Log.ERROR)) {
                Log.e("audioModem", "DiagnosticFileWriter: Failed to create base dir " + this.baseDir);
            }

        }
        else if (this.maxBytes == -1)
        {
            // -1 means no cap, so any size fits.
            ret = true;
        }
        else if (num > this.maxBytes)
        {
            if (Log.isLoggable("audioModem", Log.ERROR)) {
                Log.e("audioModem", "DiagnosticFileWriter: Required " + num + " bytes. Max capacity is " + this.maxBytes + " bytes");
            }


        }
        else
        {
            // Every file counts and any file may be deleted, so the directory should hold
            // diagnostic files only.
            List<File> localArrayList = Arrays.asList(this.baseDir.listFiles());

            for (File localFile1 : localArrayList) {
                occupiedSpace = occupiedSpace + localFile1.length();
            }

            // With a cap of 1000, 900 used and a 300-byte request, oldest files go until at most
            // 700 remain.
            if (this.maxBytes - occupiedSpace < num)
            {
                Collections.sort(localArrayList, OLDEST_FIRST);
                for (File localFile2 : localArrayList) {
                    long l = localFile2.length();

                    if (!localFile2.delete()) {
                        if (Log.isLoggable("audioModem", Log.ERROR)) {
                            Log.e("audioModem", "DiagnosticFileWriter: Failed to delete " + localFile2);
                        }
                        // Stops at the first delete that fails, even if later files could have
                        // freed enough space.
                        return false;
                    }

                    if (Log.isLoggable("audioModem", Log.INFO))
                        Log.i("audioModem", "DiagnosticFileWriter: Deleted " + localFile2 + " to save space");
                    occupiedSpace -= l;

                    if (occupiedSpace + num <= this.maxBytes) {
                        return true;
                    }

                }

                if (Log.isLoggable("audioModem", Log.ERROR)) {
                    Log.e("audioModem", "DiagnosticFileWriter: Unable to free up sufficient space for " + num + " bytes.");
                }

                return false;
            }

            ret = true;
        }

        return ret;
    }
}
