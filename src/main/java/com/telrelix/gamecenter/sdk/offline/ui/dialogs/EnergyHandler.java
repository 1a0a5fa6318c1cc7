/*
 * Static result handler shared by all energy dialogs. Code 12001 carries a non-empty package name
 * in obj and starts an EnergyCommitThread for it. Codes 14002 and 14003 come from that thread with
 * the game id in arg1 and report success or failure. Other codes are only logged.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.ui.listeners.CommitListener;

final class EnergyHandler extends Handler
{
    
    public final void handleMessage(Message msg) {
        Log.i("debug", "staticHandler " + msg.what);
        String packageName;
        switch (msg.what) {
	        case 12001:
	        if (msg.obj != null && !"".equals(msg.obj.toString())) {
	            packageName = msg.obj.toString();
	            Thread commitThread = new EnergyCommitThread(packageName);
	            commitThread.start();
	        }
	        return;
	        
	        case 14002:
	            // packageName is reused here for the toast text, built from the game name cached
	            // under arg1, so the game must still be in cachedItems.
	            packageName = String.format(EnergyDialog.commitSuccessMessage,
	                ((GameInfo)MessageDispatcher.cachedItems.get(msg.arg1)).name);
	            EnergyDialog.showToast(packageName);
	            // The listener is called at most once per game, because it is removed right after
	            // the call.
	            if (EnergyDialog.callbacks.get(msg.arg1) != null) {
	                ((CommitListener)EnergyDialog.callbacks.get(msg.arg1)).onCommitSuccess(msg.obj.toString());
	                EnergyDialog.callbacks.remove(msg.arg1);
	            }
	            // The same text is shown both as a toast and in a MessageDialog built on the
	            // application context.
	            MessageDialog energySuccessDialog = new MessageDialog(MessageDispatcher.appContext, packageName);
	            energySuccessDialog.show();
	            return;
	            
	        case 14003:
	            packageName = String.format(EnergyDialog.commitFailedMessage,
	                ((GameInfo)MessageDispatcher.cachedItems.get(msg.arg1)).name);
	            EnergyDialog.showToast(packageName);
	            if (EnergyDialog.callbacks.get(msg.arg1) != null) {
	                ((CommitListener)EnergyDialog.callbacks.get(msg.arg1)).onCommitFailed();
	                EnergyDialog.callbacks.remove(msg.arg1);
	            }
	            MessageDialog energyFailedDialog = new MessageDialog(MessageDispatcher.appContext, packageName);
	            energyFailedDialog.show();
            return;
            
        }
    }
}
