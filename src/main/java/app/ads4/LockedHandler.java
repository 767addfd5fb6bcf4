/*
 * Wraps an Android Handler so that the message queue holds posted Runnables only weakly while the
 * wrapper keeps them alive in its own doubly linked list. Each post creates a TaskNode, links it
 * after the head node queue and posts the node's WeakTask; when the task runs it unlinks its node
 * and then runs the Runnable, and removeCallbacks finds the node by identity, unlinks it and
 * removes its WeakTask from the Handler. Messages bypass the list and go straight to
 * CallbackHandler, which forwards them to a weakly held Handler.Callback. All nodes share one
 * ReentrantLock, so list changes from different threads are serialized.
 */
package app.ads4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.build.DecryptHelper;

public class LockedHandler {
    @VisibleForTesting
    public final TaskNode queue;
    /**
     * Held strongly so the Callback stays alive as long as this wrapper does, since
     * CallbackHandler keeps only a weak reference to it.
     */
    private final Handler.Callback callback;
    private final CallbackHandler handler;
    private Lock lock;

    /**
     * With no callback, every message is dropped by CallbackHandler; the inner Handler binds to
     * the calling thread's looper.
     */
    public LockedHandler() {
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(lock, null);
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    public LockedHandler(@Nullable Handler.Callback callback) {
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(lock, null);
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public LockedHandler(@NonNull Looper looper) {
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(lock, null);
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public LockedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(lock, null);
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * The node is pushed before the post; if the Handler then rejects the post, the node stays
     * linked until removeCallbacks finds it. The returned WeakTask is what the Handler queue
     * actually holds.
     */
    private WeakTask enqueueTask(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException(DecryptHelper.decrypt(
                    new byte[]{}, new byte[]{}));
        }
        TaskNode node = new TaskNode(lock, runnable);
        queue.push(node);
        return node.task;
    }

    public final boolean postAtTime(@NonNull Runnable runnable, long j) {
        return handler.postAtTime(enqueueTask(runnable), j);
    }

    /**
     * Removes only the most recently posted node for this runnable, and then only the Handler
     * entries of its WeakTask that carry the given token.
     */
    public final void removeCallbacksWithToken(Runnable runnable, Object obj) {
        WeakTask weakTask = queue.removeTask(runnable);
        if (weakTask != null) {
            handler.removeCallbacks(weakTask, obj);
        }
    }

    public final boolean hasMessages(int i) {
        return handler.hasMessages(i);
    }

    public final boolean post(@NonNull Runnable runnable) {
        return handler.post(enqueueTask(runnable));
    }

    public final boolean hasMessagesWithToken(int i, Object obj) {
        return handler.hasMessages(i, obj);
    }

    public final boolean postAtFrontOfQueue(Runnable runnable) {
        return handler.postAtFrontOfQueue(enqueueTask(runnable));
    }

    /**
     * Message methods pass straight through; messages are not tracked in the list and reach the
     * Callback only through CallbackHandler.
     */
    public final boolean sendMessage(Message message) {
        return handler.sendMessage(message);
    }

    public boolean sendMessageAtTime(Message message, long j) {
        return handler.sendMessageAtTime(message, j);
    }

    public final boolean sendMessageDelayed(Message message, long j) {
        return handler.sendMessageDelayed(message, j);
    }

    public final boolean sendEmptyMessage(int i) {
        return handler.sendEmptyMessage(i);
    }

    public final void removeMessages(int i) {
        handler.removeMessages(i);
    }

    public final void removeCallbacksAndMessages(Object obj) {
        handler.removeCallbacksAndMessages(obj);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean sendEmptyMessageAtTime(int i, long j) {
        return handler.sendEmptyMessageAtTime(i, j);
    }

    public final boolean postDelayed(Runnable runnable, long j) {
        return handler.postDelayed(enqueueTask(runnable), j);
    }

    public final void removeMessagesWithToken(int i, Object obj) {
        handler.removeMessages(i, obj);
    }

    /**
     * Runnables are matched by identity and each call removes one posting: if r was posted twice,
     * the first call unlinks the later posting (push puts new nodes at the front) and removes its
     * WeakTask, leaving the earlier one queued to run.
     */
    public final void removeCallbacks(Runnable runnable) {
        WeakTask weakTask = queue.removeTask(runnable);
        if (weakTask != null) {
            handler.removeCallbacks(weakTask);
        }
    }

    public final boolean sendEmptyMessageDelayed(int i, long j) {
        return handler.sendEmptyMessageDelayed(i, j);
    }

    public final boolean postAtTimeWithToken(Runnable runnable, Object obj, long j) {
        return handler.postAtTime(enqueueTask(runnable), obj, j);
    }

    public final boolean sendMessageAtFrontOfQueue(Message message) {
        return handler.sendMessageAtFrontOfQueue(message);
    }

    public static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        public CallbackHandler() {
            this.callbackRef = null;
        }

        public CallbackHandler(WeakReference<Handler.Callback> weakReference) {
            this.callbackRef = weakReference;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Handler.Callback> weakReference) {
            super(looper);
            this.callbackRef = weakReference;
        }

        /**
         * Drops the message when no callback was given or the callback has already been collected.
         */
        @Override
        public void handleMessage(@NonNull Message message) {
            WeakReference<Handler.Callback> weakReference = this.callbackRef;
            if (weakReference == null) {
                return;
            }
            Handler.Callback callback = weakReference.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(message);
        }
    }

    /**
     * What the Handler queue holds; both references are weak, so once the wrapper and its list
     * become unreachable, a still-queued task runs nothing.
     */
    public static class WeakTask implements Runnable {
        private final WeakReference<TaskNode> nodeRef;
        private final WeakReference<Runnable> runnableRef;

        public WeakTask(WeakReference<Runnable> weakReference, WeakReference<TaskNode> weakReference2) {
            this.runnableRef = weakReference;
            this.nodeRef = weakReference2;
        }

        @Override
        public void run() {
            Runnable runnable = this.runnableRef.get();
            TaskNode taskNode = this.nodeRef.get();
            // Unlinking before running means a removeCallbacks call made from inside the Runnable
            // no longer finds this finished posting, only later ones.
            if (taskNode != null) {
                taskNode.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public static class TaskNode {
        @Nullable
        public TaskNode next;
        @Nullable
        public TaskNode prev;
        @NonNull
        public Lock lock;
        @NonNull
        public final Runnable runnable;

        @NonNull
        public final WeakTask task;

        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable2) {
            this.runnable = runnable2;
            this.lock = lock;
            // The task points back to this node weakly, so only the list links keep the node
            // reachable.
            this.task = new WeakTask(new WeakReference<>(runnable2), new WeakReference<>(this));
        }

        /**
         * On a node that is already unlinked, both links are null and the call changes nothing.
         */
        public WeakTask unlink() {
            this.lock.lock();
            try {
                if (this.prev != null) {
                    this.prev.next = this.next;
                }
                if (this.next != null) {
                    this.next.prev = this.prev;
                }
                this.prev = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }
            return this.task;
        }

        @Nullable
        public WeakTask removeTask(Runnable runnable2) {
            this.lock.lock();
            try {
                for (TaskNode taskNode = this.next; taskNode != null; taskNode = taskNode.next) {
                    if (taskNode.runnable == runnable2) {
                        WeakTask unlink = taskNode.unlink();
                        return unlink;
                    }
                }
            } finally {
                this.lock.unlock();
            }
            return null;
        }

        /**
         * Inserts directly after this node, so the list runs from newest to oldest posting. The
         * unlock in the catch and the one after the try together release the lock on both paths.
         */
        public void push(@NonNull TaskNode taskNode) {
            this.lock.lock();
            try {
                if (this.next != null) {
                    this.next.prev = taskNode;
                }
                taskNode.next = this.next;
                this.next = taskNode;
                taskNode.prev = this;
            } catch (Throwable th) {
                this.lock.unlock();
                throw th;
            }
            this.lock.unlock();
        }
    }
}
