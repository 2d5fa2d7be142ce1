/*
 * Holds a lazily created singleton whose mainThread executor posts every task to the main looper's
 * queue. A task therefore runs later, even when execute is called from the main thread.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors shared by the app; mainThread runs each task on the main looper.
 */
public final class AppExecutors {

  private static volatile AppExecutors instance;

  private final Executor mainThread;

  private AppExecutors() {
    final Handler handler = new Handler(Looper.getMainLooper());
    mainThread = new Executor() {
      @Override
      public void execute(Runnable command) {
        handler.post(command);
      }
    };
  }

  public static AppExecutors getInstance() {
    // Double-checked locking; the volatile field lets the unlocked read see a fully built
    // instance.
    if (instance == null) {
      synchronized (AppExecutors.class) {
        if (instance == null) {
          instance = new AppExecutors();
        }
      }
    }
    return instance;
  }

  public Executor mainThread() {
    return mainThread;
  }
}
