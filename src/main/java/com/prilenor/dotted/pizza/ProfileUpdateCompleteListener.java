/*
 * Finishes profile saves once tasks started by the account edit screen complete. In mode 1, a
 * StorageCommand of type 1 is built for the user's uid reference, sent to
 * StorageExecutors.commandExecutor, and its result is passed to ListenerDispatcher mode 1 on
 * success or to showFailure on failure. Every failure branch goes through showFailure, which
 * closes the loading dialog the save button opened.
 */
package com.prilenor.dotted.pizza;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import auth.TokenProvider;

import checks.ArgumentChecks;


import inject.ValueProvider;

import network.RetrySender;

import storage.StorageCommand;
import storage.StorageExecutors;
import storage.StorageLocation;
import storage.StorageService;

import tasks.CompletionHelper;
import tasks.ListenerDispatcher;
import tasks.OnCompleteListener;
import tasks.Task;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Completion handler for profile edits. Modes 0 and default close the screen after a successful
 * update, and mode 1 runs after the picture upload. A failed task in any mode closes the loading
 * dialog and shows the error.
 */
public final class ProfileUpdateCompleteListener implements OnCompleteListener {
    public final int mode;
    public final EditAccountActivity activity;

    public ProfileUpdateCompleteListener(EditAccountActivity editAccountActivity, int i) {
        this.mode = i;
        this.activity = editAccountActivity;
    }

    @Override // tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                if (task.isSuccessful()) {
                    activity.loadingDialog.dismiss();
                    Toast.makeText(activity, "Profile Updated", Toast.LENGTH_SHORT).show();
                    activity.finish();
                    return;
                }
                showFailure(activity, task.getException());
                return;
            case 1:
                if (task.isSuccessful()) {
                    // Look up the download URL of the user's uploaded picture
                    StorageLocation reference = activity.storageRef.child(activity.user.info.uid);
                    // The helper's source is the task this command completes, and the listeners
                    // added at the end watch it.
                    CompletionHelper completionHelper = new CompletionHelper();
                    ThreadPoolExecutor threadPoolExecutor = StorageExecutors.commandExecutor;
                    // The command gets its reference, completion and sender set before it is
                    // queued, because it runs on the executor and reads them there.
                    StorageCommand command = new StorageCommand(1);
                    command.reference = reference;
                    command.completion = completionHelper;
                    Uri referenceUri = reference.uri;
                    // Clearing the path gives the bucket's root URI, which the check below uses to
                    // refuse lookups at the root.
                    Uri uri = referenceUri.buildUpon().path("").build();
                    ArgumentChecks.require("storageUri cannot be null", uri != null);
                    StorageService storageService = reference.storage;
                    ArgumentChecks.require("FirebaseApp cannot be null", storageService != null);
                    String path = uri.getPath();
                    // 47 is the character '/', so each path is cut down to its last segment, and a
                    // path with no slash stays whole.
                    int lastIndexOf = path.lastIndexOf(47);
                    if (lastIndexOf != -1) {
                        path = path.substring(lastIndexOf + 1);
                    }
                    String path2 = referenceUri.getPath();
                    int lastIndexOf2 = path2.lastIndexOf(47);
                    if (lastIndexOf2 != -1) {
                        path2 = path2.substring(lastIndexOf2 + 1);
                    }
                    // Equal last segments mean the reference is the root: for a reference path
                    // /abc123, the segment abc123 differs from the root's, so the lookup goes
                    // ahead.
                    if (path.equals(path2)) {
                        throw new IllegalArgumentException("getDownloadUrl() is not supported at the root of the bucket.");
                    }
                    Object obj = RetrySender.sharedState;
                    m3.h_2 app = storageService.app;
                    app.ensureAlive();
                    ValueProvider authProvider = storageService.authProvider;
                    // Without an auth provider, the sender is built with a null token provider.
                    TokenProvider tokenProvider = authProvider != null ? (TokenProvider) authProvider.get() : null;
                    Context context = app.context;
                    command.sender = new RetrySender(context, tokenProvider, 120000L);
                    StorageExecutors.commandExecutor.execute(command);
                    // A failed URL lookup closes the loading dialog and shows the error.
                    completionHelper.source.addOnSuccessListener(new ListenerDispatcher(this, 1));
                    completionHelper.source.addOnFailureListener(e -> showFailure(activity, e));
                    return;
                }
                showFailure(activity, task.getException());
                return;
            default:
                if (task.isSuccessful()) {
                    activity.loadingDialog.dismiss();
                    Toast.makeText(activity, "Profile Updated", Toast.LENGTH_SHORT).show();
                    activity.finish();
                    return;
                }
                showFailure(activity, task.getException());
                return;
        }
    }

    /**
     * Shared failure path: it closes the loading dialog and shows the exception's message in a
     * short toast.
     */
    private static void showFailure(EditAccountActivity activity, Exception error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
