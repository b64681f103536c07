/*
 * Stand-in for the freight-platform MDP SDK (com.alct.mdp), which no registry here serves; its
 * platform can't be reached, so MDPLocationCollectionManager keeps the state in this process.
 * The outcome of a query; on success the object is the query's response.
 */
package com.alct.mdp.callback;

public interface OnDownloadResultListener {
    void onSuccess(Object response);

    void onFailure(String errorCode, String errorMessage);
}
