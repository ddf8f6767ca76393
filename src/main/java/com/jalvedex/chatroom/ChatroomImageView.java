package com.jalvedex.chatroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

/** An ImageView that shows the picture at a URL, loaded off the UI thread. */
final class ChatroomImageView extends ImageView {
  private static final ImageLoader imageLoader = new ImageLoader();
  private String imageUrl;

  ChatroomImageView(Context context) {
    super(context);
  }

  /**
   * Clears the picture, then shows the one at the URL once it is loaded, unless the view (a
   * recycled row) has been given another URL by then.
   */
  public void setImageUrl(final String url) {
    this.imageUrl = url;
    setImageDrawable(null);
    new BackgroundTask()
    {
      protected void runTask()
      {
        final Bitmap bitmap = imageLoader.loadBitmap(url);
        post(new Runnable()
        {
          public void run()
          {
            if (TextUtils.equals(url, imageUrl))
              setImageBitmap(bitmap);
          }
        });
      }
    }.start();
  }
}
