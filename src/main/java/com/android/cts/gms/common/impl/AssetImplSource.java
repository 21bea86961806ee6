package com.android.cts.gms.common.impl;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class AssetImplSource implements ImplSource {
    // Adds every non-blank, trimmed line of the asset at path under the given key.
    private static void readImplNames(AssetManager assets, String key, MultiMap outputMap, String path)
      throws IOException
    {
      InputStream stream = assets.open(path);
      try
      {
        // With no charset given, the reader decodes with the platform default.
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        for (String line = reader.readLine(); line != null; line = reader.readLine())
        {
          String trimmed = line.trim();
          if (!TextUtils.isEmpty(trimmed)) {
            outputMap.put(key, trimmed);
          }
        }
      }
      finally
      {
        stream.close();
      }
    }

   AssetImplSource() {}

   // Each file under gmsimpl/<dir>/ is keyed by its own file name.
   @Override
   public final void load(Context context, MultiMap outputMap)
            throws IOException
    {
      AssetManager assets = context.getAssets();
      // Example: a file gmsimpl/a/com.X with two lines puts both under key "com.X"; the
      // subdirectory plays no part in the key, so same-named files in different subdirectories
      // merge.
      String[] gmsimplArr = assets.list("gmsimpl");
      File localFile;
      String[] files;
      int length;
      int i;
      String fileName;
      for (String subDir : gmsimplArr) {
         localFile = new File("gmsimpl", subDir);
         files = assets.list(localFile.getPath());
         length = files.length;
         i = 0;
         while (i < length)
         {
            fileName = files[i];
            AssetImplSource.readImplNames(assets, fileName, outputMap, new File(localFile, fileName).getPath());
            i += 1;
         }
      }
    }
}
