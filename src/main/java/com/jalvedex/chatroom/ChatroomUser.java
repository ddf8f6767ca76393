package com.jalvedex.chatroom;

/** A user of a chatroom: a title, the URL of a picture, and whether the user is a friend. */
public final class ChatroomUser {
  private final String title;
  private final String imageUrl;
  public final boolean isFriend;

  public ChatroomUser(String title, String imageUrl, boolean isFriend) {
    this.title = title;
    this.imageUrl = imageUrl;
    this.isFriend = isFriend;
  }

  public String getTitle() {
    return title;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
