package com.jalvedex.chatroom;

/** Work that runs on a thread of its own once started. */
abstract class BackgroundTask {
  protected abstract void runTask();

  public void start() {
    new Thread(new Runnable()
    {
      public void run()
      {
        runTask();
      }
    }).start();
  }
}
