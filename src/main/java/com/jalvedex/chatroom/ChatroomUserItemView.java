/*
 * Lays out one user row side by side and centred vertically: a square picture view, then a column
 * with a title and a subtitle TextView, which stay empty until a caller fills them through these
 * package-visible fields.
 */
package com.jalvedex.chatroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of ChatroomUserListView: the user's picture, then the title over the subtitle. */
final class ChatroomUserItemView extends LinearLayout {
  final ChatroomImageView imageView;
  final TextView titleView;
  final TextView subtitleView;

  ChatroomUserItemView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    // Converts 48 density-independent pixels to pixels; at density 2.0 the picture is 96 by 96.
    int imageSize = (int)(48 * getResources().getDisplayMetrics().density);
    imageView = new ChatroomImageView(context);
    addView(imageView, new LinearLayout.LayoutParams(imageSize, imageSize));

    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    titleView = new TextView(context);
    subtitleView = new TextView(context);
    texts.addView(titleView);
    texts.addView(subtitleView);
    addView(texts);
  }
}
