package com.jalvedex.chatroom;

import java.util.ResourceBundle;

/** The library's strings, from the bundle com/jalvedex/chatroom/strings*.properties. */
final class Localizer {
  private static final ResourceBundle strings = ResourceBundle.getBundle("com.jalvedex.chatroom.strings");

  static String getString(String key) {
    return strings.getString(key);
  }
}
