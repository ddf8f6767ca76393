package com.jalvedex.chatroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Loads bitmaps from URLs and keeps each one it loaded in a cache. */
final class ImageLoader {
  private final Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());

  /** The cached bitmap for the URL, else the one read from it; null when it can't be read. */
  Bitmap loadBitmap(String url) {
    Bitmap bitmap = cache.get(url);
    if (bitmap != null)
      return bitmap;
    try (InputStream in = new URL(url).openStream())
    {
      bitmap = BitmapFactory.decodeStream(in);
    }
    catch (IOException e)
    {
      Log.w("ImageLoader", "Cannot load " + url, e);
      return null;
    }
    if (bitmap != null)
      cache.put(url, bitmap);
    return bitmap;
  }

  void clearCache() {
    cache.clear();
  }
}
