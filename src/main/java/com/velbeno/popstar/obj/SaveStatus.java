/*
 * Records the 10x10 board of a GameForm into savedArray, using 10000 for empty cells, together
 * with the stage and ScriptLib.score, and writes them through DataStore. saveGameForm keeps the
 * live boxes. saveGameStatus with isNext true also disposes each box and empties the board; with
 * isNext false it records every cell as empty and leaves the stored score unchanged.
 */
package com.velbeno.popstar.obj;

import android.util.Log;

import com.hlge.lib.util.DataStore;
import com.velbeno.popstar.NewActivity;
import com.velbeno.popstar.script.ScriptLib;

import java.util.ArrayList;
import java.util.List;

public class SaveStatus
{
	public static int[][] savedArray = new int[10][10];
	public static List savedList = new ArrayList();
	static int savedStage, savedScore;

	public static void saveGameForm(GameForm mainForm)
	{
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				//当前方块不为null时
				if (mainForm.boxArray[i][j] != null)
				{
					// Grey boxes (5-9) are reset to their base colour on the live box itself, not
					// just in the saved copy.
					if (mainForm.boxArray[i][j].actionId >= 5 && mainForm.boxArray[i][j].actionId <= 9)
					{
						//如果当前图片是灰色图片，则打回真身
						mainForm.boxArray[i][j].actionId -= 5;
					}
					// A grey tile is stored as its base id; for example, 7 is saved as 2.
					savedArray[i][j] = mainForm.boxArray[i][j].actionId;
				}
				else
				{
					savedArray[i][j] = 10000;
				}
			}
		}

		savedStage = mainForm.stage;
		savedScore = ScriptLib.score;
		if (NewActivity.isShowLog) Log.e("tag", "当前关" + savedStage + "当前分数" + savedScore);
		DataStore.put("savedArray", savedArray);
		DataStore.put("savedStage", savedStage);
		DataStore.put("savedScore", savedScore);
		DataStore.save();
	}

	public static void saveGameStatus(GameForm mainForm, boolean isNext)
	{
			for (int i = 0; i < 10; i++)
			{
				for (int j = 0; j < 10; j++)
				{
					//如果当前方块不为null
					if (mainForm.boxArray[i][j] != null && isNext)
					{
						if (mainForm.boxArray[i][j].actionId >= 5 && mainForm.boxArray[i][j].actionId <= 9)
						{
							//如果当前是灰色图片，则将图片重置
							mainForm.boxArray[i][j].actionId -= 5;
						}
						savedArray[i][j] = mainForm.boxArray[i][j].actionId;
						//清除方块
						mainForm.boxArray[i][j].dispose();
						// Nulling the slot after dispose leaves the board empty for the next
						// stage.
						mainForm.boxArray[i][j] = null;
					}
					else
					{
						//如果指向为null，记为10000
						savedArray[i][j] = 10000;
					}
				}
			}
		
		savedStage = mainForm.stage;
		savedScore = ScriptLib.score;
		if (NewActivity.isShowLog) Log.e("tag", "当前关" + savedStage + "当前分数" + savedScore);
		DataStore.put("savedArray", savedArray);
		DataStore.put("savedStage", savedStage);
		// The score is stored only when moving to the next stage; otherwise the earlier saved
		// score remains in DataStore.
		if (isNext)
		{
			DataStore.put("savedScore", savedScore);
		}
		DataStore.save();
	}
}
