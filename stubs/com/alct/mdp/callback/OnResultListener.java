/*
 * Stand-in for the freight-platform MDP SDK (com.alct.mdp), which no registry here serves; its
 * platform can't be reached, so MDPLocationCollectionManager keeps the state in this process.
 * The outcome of a report about a shipment.
 */
package com.alct.mdp.callback;

public interface OnResultListener {
    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}
