/*
 * Wraps the offline SdkAPI calls for PK ranking, rival matching, nicknames, message counts,
 * rewards and recharge logs, and parses each JSON reply into static fields that other game code
 * reads. A reply counts as successful only when its "status" field parses to a number above zero.
 * Many methods swallow exceptions and fall back to false, null, "fail" or "0". getPersonNum keeps
 * PersonalData.MACH_ID and GROUP_ID in step with the server and clears the cached head images when
 * the machine id changes. getPKScoreList fills PK_Rank and hands it to setRankPersonData, which
 * assigns head images and persists that cache through DataStore.
 */
package com.velbeno.popstar;

import android.os.Message;
import android.util.Log;

import com.badlogic.gdx.utils.ObjectMap;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.util.DataStore;
import com.telrelix.gamecenter.sdk.offline.api.SdkAPI;
import com.velbeno.popstar.script.ScriptLib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeiverData {
	
	/**
	 * The player's own entry (nickname, rank, score, uid), or a "myrank" = "false" marker when the
	 * reply has none; getMyRank adds to this map without clearing it, so keys from an earlier
	 * reply stay.
	 */
	public static ObjectMap PK_Rank_MyRank = new ObjectMap ();
	/**
	 * The current opponent, filled by addPKPlace or pkuser; both clear it first, and only pkuser
	 * adds the "msg_id" that upuser looks for.
	 */
	public static ObjectMap PK_Rival = new ObjectMap();
	public static String  PK_Rank_Time;
	/**
	 * The ranking list of ObjectMaps built by getRank; it is replaced by a fresh list on each
	 * reply that carries data.
	 */
	public static ArrayList  PK_Rank;
	public static ArrayList  UserMsg_Data;
	public static String ACTIVY_CENTER ="normal" ;
	public static String ACTIVY_REWORD = "reward";
	public static String ACTIVY_DAILY_RANK = "dailyRank";
	/**
	 * Maps a ranked user's uid to a head image index "0" to "5", so the same user keeps the same
	 * picture across refreshes; it is saved under "rankPerson_Head" and reloaded in getPersonNum.
	 */
	public static HashMap rankPerson_Head = new HashMap();
	static Random m_random = new Random();

	/**
	 * 获取排行列表
	 * @return
	 */
	public static boolean getPKScoreList() {
		String listjson ;
		try {
			//没有分组Id时先报名
			if (PersonalData.GROUP_ID == null)
			{
				// With no group id known yet, this signs up with "1" first; its reply is ignored,
				// because the group id comes back in the list reply below.
				SdkAPI.pkBaominT("1");				
			}
			//获取排行榜数据			
			listjson = SdkAPI.getScoreList("1");
			//解析获得的排行榜数据
			JSONObject object = new JSONObject(listjson);
			// A missing status gives null, which Integer.parseInt rejects, and the outer catch
			// turns that into false.
			if(Integer.parseInt(getJsonString(object, "status"))>0)
			{
				// "data" holds a JSON string nested inside the reply, so it is parsed a second
				// time.
				String getJsonString = getJsonString(object, "data");
				if (getJsonString != null) {
					object = new JSONObject(getJsonString);
					//临时变量
					String temp;
					
					temp = getJsonString(object, "gid");//游戏分组Id
					// Overwritten on every successful reply, including with null when "gid" is
					// absent.
					PersonalData.GROUP_ID = temp;
					
					
					temp = getJsonString(object, "time");//排行时间
					PK_Rank_Time = temp;				
					//分析我的排行数据
					PK_Rank_MyRank = getMyRank(object, PK_Rank_MyRank);
					//分析排行榜的排行数据
					if(PK_Rank != null)
					{
						PK_Rank.clear();
						PK_Rank = null;
					}
					PK_Rank = new ArrayList();
					// getRank appends to the list it is given and returns that same list.
					PK_Rank = getRank(object, PK_Rank);
					// An empty ranking returns false even though the group id, time and my-rank
					// were already updated.
					if(PK_Rank.size() >0)
					{
						//设置排行用户的头像和称号
						setRankPersonData(PersonalData.MACH_ID, PK_Rank);
						return true;
					}
				}
			}
		}
		catch (Exception ex) {
		}		
		return false;
	}

	/**
	 * 解析我的排行数据；
	 */
	public static ObjectMap getMyRank(JSONObject object,ObjectMap map) throws JSONException
	{
		//得到myrank数据
		if (object.has("myrank")) {
			// "myrank" is read as a string and parsed again as its own object.
			String temp = object.getString("myrank");
			object = new JSONObject(temp);
			temp = null;
			if (object.has("nickname")) {
				temp = object.getString("nickname");//名称
				
				map.put("nickname", temp);
				temp = null;
			}
			if (object.has("rank")) {
				temp = object.getString("rank");//排行名次
				map.put("rank", temp);
				temp = null;
			}
			if (object.has("score")) {
				temp = object.getString("score");//积分
				map.put("score", temp);
				temp = null;
			}
			// Uses getString directly, so an entry without "score" throws JSONException to the
			// caller.
			PersonalData.bestScore_Rank = Integer.parseInt(object.getString("score"));
			if (object.has("uid")) {
				temp = object.getString("uid");//用户Id
				map.put("uid", temp);
				temp = null;
			}
		}
		else
		{
			// The "myrank" = "false" marker goes into the passed map, which is returned.
			map.put("myrank", "false");
		}

		return map;
	}
	
	/**
	 * Appends one ObjectMap per element of the "rank" array, keeping each field as a string and
	 * adding "i_score", the title id from PersonalData.getRivalTitle for the numeric score. A null
	 * list is replaced by a new one, and any parse error ends the loop and returns the entries
	 * added so far.
	 */
	public static ArrayList getRank(JSONObject object,ArrayList arrayList) 
	{
		if(arrayList==null)
		{
			arrayList = new ArrayList();
		}
		try
		{
			if (object.has("rank")) {
				
					JSONArray array = object.getJSONArray("rank");
					for (int i = 0; i < array.length(); i++) 
					{
					
						ObjectMap temp_rank = new ObjectMap ();

						JSONObject temp = (JSONObject)array.get(i);
					
						temp_rank.put("uid", temp.getString("uid"));

						temp_rank.put("nickname", temp.getString("nickname"));;

						temp_rank.put("rank", temp.getString("rank"));//名次

						temp_rank.put("score", temp.getString("score"));//积分

						temp_rank.put("i_score",Integer.toString(PersonalData.getRivalTitle(Integer.parseInt((String)temp_rank.get("score")))));

						arrayList.add(temp_rank);
					}

					return arrayList;
				}
		}
		catch (Exception e) {
		}
		return arrayList;
	}
	
	/**
	 * Gives each ranked entry a "headimg" index from 0 to 5. With an empty cache every entry gets
	 * a fresh random index; otherwise a cached uid reuses its index, and an unknown uid gets a new
	 * one that is added to the cache. The cache is saved on every call.
	 */
	public static void setRankPersonData(String mach_id,ArrayList data) {
		//查看历史数据是否存在
		if (rankPerson_Head.size() > 0) 
		{
		//如果数据不为空则进行覆盖操作；
			int max = data.size();
			for (int i = 0; i <max; i++) {
				ObjectMap temp_data = (ObjectMap)data.get(i);
				String temp_id = (String)temp_data.get("uid");
				String key = temp_id;
				if (rankPerson_Head.containsKey(key)) {
					temp_id = (String)rankPerson_Head.get(key);
					temp_data.put("headimg", temp_id);
				} else {
					temp_id = Integer.toString(random(0, 5));
					temp_data.put("headimg", temp_id);
					rankPerson_Head.put(key, temp_id);
				}
			}
		}
		else
		{
		//如果数据为空则进行添加；
			int max = data.size();
			for (int i = 0; i <max; i++) {
				ObjectMap temp_data = (ObjectMap)data.get(i);
				String temp_id = Integer.toString(random(0, 5));
				
				temp_data.put("headimg", temp_id);
				temp_id = (String)temp_data.get("uid");
				rankPerson_Head.put(temp_id, temp_data.get("headimg"));
			}
		}
		DataStore.put("rankPerson_Head", rankPerson_Head);
		DataStore.save();
	}
	
	/**
	 * 返回min-max 之间的随机数（含两端）。
	 * @param min int
	 * @param max int
	 * @return int ret;
	 */
	public static int random(int min, int max) {
		// s is the size of the range; for random(0, 5), s = 6 and the result is |nextInt()| % 6,
		// in 0..5.
		int s = max - min + 1;
		int ret = Math.abs(m_random.nextInt());
		ret = ret % s;
		ret += min;
		return ret;
	}

	
	public static String getNickName() {
		// Stays null when the SDK call throws.
		String nickname = null;
		try
		{
			nickname = SdkAPI.getNickNameT();
		}		
		catch (Exception ex) {
		}
		return nickname;
	}
	/**
	 * 添加pk战斗场次
	 * @return
	 */
	public static boolean addPKPlace()
	{
		String reply;			
		// The sign-up call runs outside the try, so its exceptions reach the caller; PK_Rival is
		// cleared before the reply is checked.
		reply = SdkAPI.pkBaominT("11");
		PK_Rival.clear();
		
		try
		{
			JSONObject json = new JSONObject(reply);
			int status = Integer.parseInt(getJsonString(json,"status"));
			if(status>0)
			{
				// A positive status returns true even when "baomin" is missing, leaving PK_Rival
				// empty.
				String baomin_str = getJsonString(json,"baomin");
				if(baomin_str != null)
				{
					json = new JSONObject(baomin_str);
								
					PK_Rival.put("uuid",getJsonString(json,"uuid"));
					PK_Rival.put("score",getJsonString(json,"score"));
					PK_Rival.put("nickname",getJsonString(json,"nickname"));
					int rival_title_id = PersonalData.getRivalTitle(Integer.parseInt((String)PK_Rival.get("score")));
					PK_Rival.put("i_score",Integer.toString(rival_title_id));
					// The head image is random here, whereas pkuser derives it from the uid.
					PK_Rival.put("headimg",Integer.toString(random(0,5)));
				}
				return true;
			}						
		}
		catch (Exception e) {
		}
		return false;
	}
	
	/**
	 * Fills PK_Rival from a rival pushed as JSON, stamps it with msg_id, then notifies the script.
	 * A non-numeric uuid or score throws, which stops before ScriptLib.addRival and leaves
	 * PK_Rival partly filled.
	 */
	public static void pkuser(int msg_id,String user_json) {
		//解析对手数据		
		try
		{
		JSONObject object = new JSONObject(user_json);
		PK_Rival.clear();
		String uid = object.getString("uuid");
		PK_Rival.put("nickname", object.getString("nickname"));
		PK_Rival.put("score",object.getString("score"));
		PK_Rival.put("uuid", uid);//用户Id
		
		//根据用户Id确定头像
		int int_id = Integer.parseInt(uid);
		// The head image is |uid| % 6, so the same rival always gets the same picture; for
		// example, uuid "-14" gives 14 % 6 = 2.
		int headimg_id = int_id;
		if(headimg_id < 0)
		{
			headimg_id = headimg_id*(-1);
		}
		headimg_id %= 6;
		PK_Rival.put("headimg",Integer.toString(headimg_id));
		int rival_title_id = PersonalData.getRivalTitle(Integer.parseInt((String)PK_Rival.get("score")));
		PK_Rival.put("i_score",Integer.toString(rival_title_id));
		PK_Rival.put("msg_id",Integer.toString(msg_id));
		// Only a fully parsed rival reaches the script.
		ScriptLib.addRival();
		}
		catch(Exception ex)
		{
					
		}
	}
	
	/**
	 * Sends msg_id back through SdkAPI.saveUserMsg only when PK_Rival was filled by pkuser; after
	 * addPKPlace there is no msg_id and nothing is sent.
	 */
	public static void upuser() {
		try
		{
			if(PK_Rival != null)
			{
			
				if(PK_Rival.containsKey("msg_id"))
				{
					String msg_str = (String)PK_Rival.get("msg_id");
					int msg_id = Integer.parseInt(msg_str);		
					SdkAPI.saveUserMsg(msg_id);
				}
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	public static void upLoadingPKScore(String type,String groupid,String machid,String score) throws JSONException {
		
		// Packs the group, machine, type and score as JSON strings, prints the JSON, and hands it
		// to SdkAPI.addPkScore.
		JSONObject jsonObj=new JSONObject();
		jsonObj.put("groupId", groupid);
		jsonObj.put("machId",machid);
		jsonObj.put("type",type);
		jsonObj.put("score", score);
		String jsonString = jsonObj.toString();
		System.out.println(jsonString);
		
		SdkAPI.addPkScore(jsonString);
	}	
	
	public static void updateRank()
	{
		new Thread(){
			// getPKScoreList runs off the caller's thread, and message 38 is posted afterwards
			// whether or not the list loaded.
			public void run() {
				getPKScoreList();
				Message msg = new Message();
				msg.what = 38;
				msg.obj = null;
				HlgeActivity.$this.sendMessage(msg);	
				super.run();
			}
		}.start();	
	}
	
	public static void openCenter() {
		Message msg = new Message();
			//打开活动中心
			msg.what = 21;
			msg.obj = null;
			HlgeActivity.$this.sendMessage(msg);				
	}
	
	public static void openUserMsg() {
		Message msg = new Message();
			//打开用户消息
			msg.what = 20;
			msg.obj = null;
			HlgeActivity.$this.sendMessage(msg);				
	}
	
	public static void getPacksList() {
		//获取礼包列表

		try {
			String objString;			
			objString = SdkAPI.getPacksList();
			JSONObject object = new JSONObject(objString);
		}
		catch (Exception ex)
		{
			
		}

	}
	
	public static String getUId() {
		//获取用户登录Id
		return SdkAPI.getUid();
	}
	
	/**
	 * 给用户发放奖励；
	 */
	public static void giveUserReward(String items) {
		JSONObject object = new JSONObject();		
		try
		{
			addUserItem(items);
		}
		catch(Exception e)
		{
			
		}
	}
	
	//给用户添加道具
	public static void addUserItem(String item){
		// Only strings containing an underscore grant anything, and the third field is the diamond
		// count: "a_b_30" adds 30 through updatePersonCrytal. Fewer than three fields throws,
		// which giveUserReward swallows.
		if(item.contains("_"))
		{
			String[] goodStr = item.split("_");
			int num = Integer.parseInt(goodStr[2]);
			PersonalData.updatePersonCrytal(num);
			NewActivity.setMessage("您已获得钻石" + num + "个！");
		}
	}

	/**
	 * 提交活动中心数据
	 * @param state String 链接类型
	 */
	public static void initerActivityCenter(String state)
	throws JSONException
	{
		// Sends the link type with the PersonalData totals and the PK best score as JSON to
		// SdkAPI.oldRank, with a null first argument.
		JSONObject object = new JSONObject();
		object.put("linkType", state);
		object.put("distance", PersonalData.gameSumiIntegral);
		object.put("dropCount", "1_2"+","+"2_4");
		object.put("totalPrice", Integer.toString(PersonalData.All_Price));
		object.put("dayCharge", Integer.toString(PersonalData.everyDay_Price));
		object.put("score", Integer.toString(PersonalData.bestScore_PK));
		SdkAPI.oldRank(null,object.toString());
	}
	
	/**
	 * 上传充值/消费记录
	 */
	public static void addRechargeLog(String orderType,String param,String money) {
		JSONObject jsonObj=new JSONObject();
		try {
 			
 			// Order type "0" logs a charge with logid "3"; "1" logs an item spend with logid "2"
 			// and the current diamond count; any other type sends an empty object.
 			if(orderType.equals("0")){
 				jsonObj.put("logid", "3");
 				jsonObj.put("chargeId", param);
 				jsonObj.put("money", money);
 				
 			}else if(orderType.equals("1")){
 				jsonObj.put("logid", "2");
 				jsonObj.put("itemId", param);
 				jsonObj.put("diamondNum", Integer.toString(PersonalData.personCrytalNum));
 			}
 			String jsonString = jsonObj.toString();
 			SdkAPI.addRechargeLog(jsonString);
 			Log.v("jsonObj", jsonString);
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * 更新对战次数
	 */
	public static void updateBattleNum(String num) {
		ScriptLib.updatenum(num);
		
	}
	/**
	 * 修改昵称
	 * @param nickStr
	 * @return 是否修改成功
	 */
	public static boolean updateNickName(String nickStr) {
		boolean isReturn = false;
		String reply;
		reply = SdkAPI.updateNickName(nickStr);
		try
		{
			JSONObject object = new JSONObject(reply);
			String temp;
			temp = getJsonString(object, "status");

			// A missing or non-positive status shows the rejection message, while a reply that
			// fails to parse returns false with no message.
			if (temp != null && Integer.parseInt(temp) > 0)
			{
				isReturn = true;
			}
			else
			{
				isReturn = false;
				NewActivity.setMessage("输入不符合要求！");
			}
		}
		catch(Exception ex)
		{
			isReturn = false;	
		}
		return isReturn;
	}
	
	public static String getJsonString(JSONObject js,String name)
	throws JSONException
	{
		// Returns null for an absent key instead of throwing, so callers test for null before
		// using the value.
		if( js.has(name))
		{
			return js.getString(name);
		}
		else
		{
			return null;
		}
		
	}
	
	/**
	 * 获取PK人数数据中指定字段的值，失败时返回"fail"
	 * @return
	 */
	public static String getPersonNum(String tag) {
		String obJstring,temp;
		obJstring = SdkAPI.getPkUserCount();
		try {
			//解析json
			JSONObject object = new JSONObject(obJstring);
			temp = getJsonString(object, "status");
			if (temp != null) {
				if(Integer.parseInt(temp) >0)
				{
					
					temp = getJsonString(object, "data");
					if(temp  != null)
					{
						object = new JSONObject(temp);
						try
						{
							
							String val =  getJsonString(object, "machId");
							// The stored cache is reloaded before the machine-id check, so a
							// changed id clears what was persisted.
							if (  DataStore.k("rankPerson_Head")) {
								rankPerson_Head = 	(HashMap)DataStore.j("rankPerson_Head");
							}
							//设备Id变化时清空已存的头像和分组
							if(	PersonalData.MACH_ID == null || 
									!PersonalData.MACH_ID.equals(val)	)
							{
								rankPerson_Head.clear();
								DataStore.put("rankPerson_Head", rankPerson_Head);
								PersonalData.MACH_ID = val;
								PersonalData.GROUP_ID = null;
								DataStore.put("groupId", PersonalData.GROUP_ID);
								DataStore.put("machId", PersonalData.MACH_ID);
								DataStore.save();
							}
						}
						catch(Exception e)
						{
							
						}						
						// The tag is returned even if the machine-id block above failed, and an
						// absent tag gives null; a non-positive status or an outer parse error
						// gives "fail".
						return getJsonString(object, tag);
					}					
				}
			}
		}
		catch (Exception ex) {
			return "fail";
		}
		return "fail";
	}
	/**
	 * 获取用户消息数量
	 * @return
	 */
	public static String getUserMsgList() {
		String temp;
		try
		{
			// The count comes back as a decimal string, or "0" when the SDK call throws.
			temp = Integer.toString(SdkAPI.getUserMsgList());
		}
		catch(Exception ex)
		{
			temp = "0";
		}
		return temp;		
	}
	
	public static void getMachId() {
		//获取用户Id
		try
		{
			// On failure, PersonalData.UID keeps its previous value.
			PersonalData.UID = SdkAPI.getUid();
		}
		catch(Exception e)
		{
			
		}
	}	
}
