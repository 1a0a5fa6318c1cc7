/*
 * Commits the energy reward for an installed package on a background thread and reports the result
 * to EnergyDialog.commitHandler as message 14002 or 14003.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.os.Message;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.api.AccountAPI;
import com.telrelix.gamecenter.sdk.offline.models.Account;
import com.telrelix.gamecenter.sdk.offline.models.CommitResult;
import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.service.ItemApi;

final class EnergyCommitThread extends Thread {

	private final String name;
	
	EnergyCommitThread(String packageName) {
		super();
		this.name = packageName;
	}

	public void run() {
		
		//寻找游戏ID
		int gameId =  -1;
		// Linear search of the cached games for the package name. The first match wins, and gameId
		// stays -1 when none matches, which the check below treats as nothing to do.
		for(int i = 0; i < MessageDispatcher.cachedItems.size(); i++){
			  int key = MessageDispatcher.cachedItems.keyAt(i);
			  GameInfo cachedItem =  (GameInfo) MessageDispatcher.cachedItems.get(key);
			  if(cachedItem != null && cachedItem.packageName != null && cachedItem.packageName.equals(name)){
				  gameId=cachedItem.id;
				  break;
			  }
		}
		if (gameId > 0) 
		{
			//判断用户是否登录
			Account accountInfo = AccountAPI.getCurrentAccount();
			// Both a logged-in account and a pending entry from the confirm button are needed.
			if (accountInfo != null && EnergyDialog.pendingIds.contains(gameId)) 
			{
				ItemApi itemApi = new ItemApi(MessageDispatcher.appContext);
				CommitResult resultData = itemApi
						.getItemInfo(accountInfo.userInfo.userId, gameId);
				Message msg = new Message();
				msg.arg1 = gameId;

				// Only a positive code counts as success. The id then leaves pendingIds so a later
				// call does not commit again; on failure it stays pending.
				if (resultData != null && resultData.code > 0) 
				{
					msg.what = 14002;
					msg.obj = resultData.message;
					EnergyDialog.pendingIds.remove(Integer.valueOf(gameId));
				} else {
					msg.what = 14003;
				}
				EnergyDialog.commitHandler.sendMessage(msg);
			}
		}
	}

}
