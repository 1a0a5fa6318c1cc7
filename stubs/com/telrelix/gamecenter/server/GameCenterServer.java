// Stand-in for the remote game-center server (sign-in, PK and rank lists, user and pushed
// messages, notices, ads, invite cards, updates, uploads). It runs in process: the SDK's service
// classes send it a request name and its JSON parameters, and it answers JSON computed from what it
// was sent and from the seed of other players, messages, notices and ads in seed.json beside it.
// The pictures the seed names are PNGs beside it, served over HTTP on the loopback address.
package com.telrelix.gamecenter.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameCenterServer {

	/** Every request received, as {name, parameters}, oldest first. */
	public static final List<String[]> received = new ArrayList<String[]>();

	/** False makes every request fail as an unreachable server would (null reply). */
	public static boolean reachable = true;

	/** The base URL the seed's picture names resolve against; unset, the first picture starts serving them. */
	public static String pictureBase;

	private static JSONObject seed;
	private static LinkedHashMap<String, JSONObject> players;
	private static HashMap<String, String> deviceUids;
	private static HashMap<String, LinkedHashSet<String>> signUps;
	private static HashMap<String, List<JSONObject>> inboxes;
	private static HashSet<String> energyTaken;
	private static int nextUid, nextMachId, nextMsgId;
	private static final Random random = new Random();

	static {
		reset();
	}

	/** Forgets all that was sent and loads the seed again. */
	public static synchronized void reset() {
		try {
			InputStream in = GameCenterServer.class.getResourceAsStream("seed.json");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			seed = new JSONObject(out.toString("UTF-8"));
			received.clear();
			players = new LinkedHashMap<String, JSONObject>();
			deviceUids = new HashMap<String, String>();
			signUps = new HashMap<String, LinkedHashSet<String>>();
			inboxes = new HashMap<String, List<JSONObject>>();
			energyTaken = new HashSet<String>();
			nextUid = seed.getInt("firstUid");
			nextMachId = seed.getInt("firstMachId");
			nextMsgId = 1;
			JSONArray seeded = seed.getJSONArray("players");
			for (int i = 0; i < seeded.length(); i++) {
				JSONObject p = seeded.getJSONObject(i);
				players.put(p.getString("uid"), p);
				for (Iterator<String> it = p.getJSONObject("scores").keys(); it.hasNext();) {
					signUp(it.next(), p.getString("uid"));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("seed.json", e);
		}
	}

	/**
	 * Answers one request with JSON text, or null when the server cannot be reached.
	 */
	public static synchronized String request(String name, String params) {
		received.add(new String[] { name, params });
		if (!reachable) {
			return null;
		}
		try {
			JSONObject p = new JSONObject(params);
			JSONObject player = players.get(p.optString("uid"));
			if ("login".equals(name)) {
				return login(p).toString();
			} else if ("ads".equals(name)) {
				JSONArray ads = new JSONArray();
				for (int i = 0; i < seed.getJSONArray("ads").length(); i++) {
					JSONObject ad = seed.getJSONArray("ads").getJSONObject(i);
					ads.put(ad.getInt("type") == 1 ? ad : pictures(ad, "content"));
				}
				return ok().put("data", ads).toString();
			} else if ("notices".equals(name)) {
				return notices().toString();
			} else if ("update".equals(name)) {
				JSONObject update = seed.getJSONObject("updates").optJSONObject(p.optString("gameId"));
				return (update == null ? fail("没有更新") : ok().put("data", update)).toString();
			} else if ("appinfo".equals(name)) {
				JSONObject app = app(p.optInt("appId"));
				return (app == null ? fail("没有该应用") : ok().put("data", pictures(app, "iconUrl", "bannerUrl"))).toString();
			} else if ("card".equals(name)) {
				String card = seed.getJSONObject("cards").optString(p.optString("gameId"), null);
				return (card == null ? fail("没有邀请卡") : ok().put("url", picture(card))).toString();
			} else if ("pushmsg".equals(name)) {
				return ok().put("data", seed.getJSONArray("pushMessages")).toString();
			} else if ("rank".equals(name)) {
				return rankPage(p).toString();
			} else if (player == null) {
				return fail("未登录").toString();
			} else if ("baomin".equals(name)) {
				return baomin(player, p.getString("type")).toString();
			} else if ("ranklist".equals(name)) {
				return rankList(player, p.getString("type")).toString();
			} else if ("pkcount".equals(name)) {
				return ok().put("data", new JSONObject().put("machId", player.getString("machId"))
						.put("11", signUps("11").size()).put("1", signUps("1").size())).toString();
			} else if ("nickname".equals(name)) {
				return nickname(player, p.optString("nickname")).toString();
			} else if ("profile".equals(name)) {
				return ok().put("data", player).toString();
			} else if ("packs".equals(name)) {
				return ok().put("data", seed.getJSONArray("packs")).toString();
			} else if ("usermsg".equals(name)) {
				return userMessages(player).toString();
			} else if ("readmsg".equals(name)) {
				return readMessage(player, p.getInt("msgId")).toString();
			} else if ("addscore".equals(name)) {
				return addScore(player, p.getString("type"), p.getString("score")).toString();
			} else if ("energy".equals(name)) {
				return energy(player, p.getInt("appId")).toString();
			} else if ("recharge".equals(name) || "activity".equals(name)) {
				// kept in the request log above
				return ok().toString();
			}
			return fail("unknown request " + name).toString();
		} catch (JSONException e) {
			return fail("bad request").toString();
		}
	}

	private static JSONObject ok() throws JSONException {
		return new JSONObject().put("status", 1);
	}

	private static JSONObject fail(String msg) {
		try {
			return new JSONObject().put("status", 0).put("msg", msg);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A copy of the seed entry with the picture names under these keys made URLs. */
	private static JSONObject pictures(JSONObject entry, String... keys) throws JSONException {
		JSONObject copy = new JSONObject(entry.toString());
		for (String key : keys) {
			if (copy.has(key)) {
				copy.put(key, picture(copy.getString(key)));
			}
		}
		return copy;
	}

	/** The URL of a PNG beside this class; the first call starts serving them on the loopback address. */
	private static String picture(String name) {
		if (pictureBase == null) {
			try {
				HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
				http.createContext("/", new HttpHandler() {
					public void handle(HttpExchange exchange) throws IOException {
						InputStream in = GameCenterServer.class.getResourceAsStream(exchange.getRequestURI().getPath().substring(1));
						byte[] png = in == null ? null : in.readAllBytes();
						exchange.sendResponseHeaders(png == null ? 404 : 200, png == null ? -1 : png.length);
						if (png != null) {
							exchange.getResponseBody().write(png);
						}
						exchange.close();
					}
				});
				http.start();
				pictureBase = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
			} catch (IOException e) {
				throw new IllegalStateException("pictures", e);
			}
		}
		return pictureBase + name;
	}

	private static LinkedHashSet<String> signUps(String type) {
		LinkedHashSet<String> set = signUps.get(type);
		if (set == null) {
			set = new LinkedHashSet<String>();
			signUps.put(type, set);
		}
		return set;
	}

	private static void signUp(String type, String uid) {
		signUps(type).add(uid);
	}

	/** A guest account, one per device id. */
	private static JSONObject login(JSONObject p) throws JSONException {
		String device = p.getString("deviceId");
		String uid = deviceUids.get(device);
		if (uid == null) {
			uid = Integer.toString(nextUid++);
			deviceUids.put(device, uid);
			players.put(uid, new JSONObject().put("uid", uid).put("nickname", "游客" + uid)
					.put("machId", Integer.toString(nextMachId++)).put("scores", new JSONObject()));
			List<JSONObject> inbox = new ArrayList<JSONObject>();
			JSONArray templates = seed.getJSONArray("userMessages");
			for (int i = 0; i < templates.length(); i++) {
				inbox.add(message(templates.getJSONObject(i)));
			}
			inboxes.put(uid, inbox);
		}
		JSONObject player = players.get(uid);
		return ok().put("data", new JSONObject().put("uid", uid).put("nickname", player.getString("nickname"))
				.put("machId", player.getString("machId")));
	}

	private static JSONObject message(JSONObject template) throws JSONException {
		JSONObject msg = new JSONObject().put("id", nextMsgId++).put("type", template.getInt("type"))
				.put("status", 0).put("readState", 0).put("rewardData", template.optString("rewardData"));
		String content = template.getString("content");
		if (template.has("from")) {
			JSONObject from = players.get(template.getString("from"));
			msg.put("seed", from.getInt("uid"));
			content = String.format(content, from.getString("nickname"));
			msg.put("extra", new JSONObject().put("uuid", from.getString("uid"))
					.put("nickname", from.getString("nickname")).put("score", Integer.toString(score(from, "11"))).toString());
		}
		return msg.put("content", content);
	}

	private static int score(JSONObject player, String type) {
		return player.optJSONObject("scores").optInt(type);
	}

	/** Signs the player up; for PK ("11") pairs it with another player signed up for PK. */
	private static JSONObject baomin(JSONObject player, String type) throws JSONException {
		String uid = player.getString("uid");
		signUp(type, uid);
		if (!"11".equals(type)) {
			return ok().put("gid", seed.getString("group"));
		}
		List<String> others = new ArrayList<String>(signUps(type));
		others.remove(uid);
		if (others.isEmpty()) {
			return fail("没有对手");
		}
		JSONObject rival = players.get(others.get(random.nextInt(others.size())));
		return ok().put("baomin", new JSONObject().put("uuid", rival.getString("uid"))
				.put("score", Integer.toString(score(rival, "11"))).put("nickname", rival.getString("nickname")));
	}

	/** The players with a score of this type, best first. */
	private static List<JSONObject> ranked(final String type) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject p : players.values()) {
			if (p.optJSONObject("scores").has(type)) {
				list.add(p);
			}
		}
		Collections.sort(list, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				return score(b, type) - score(a, type);
			}
		});
		return list;
	}

	private static JSONObject entry(JSONObject p, int rank, String type) throws JSONException {
		return new JSONObject().put("uid", p.getString("uid")).put("nickname", p.getString("nickname"))
				.put("rank", Integer.toString(rank)).put("score", Integer.toString(score(p, type)));
	}

	private static JSONObject rankList(JSONObject player, String type) throws JSONException {
		List<JSONObject> list = ranked(type);
		JSONArray rank = new JSONArray();
		for (int i = 0; i < list.size(); i++) {
			rank.put(entry(list.get(i), i + 1, type));
		}
		int mine = list.indexOf(player);
		// the list ends at midnight
		Calendar end = Calendar.getInstance();
		end.set(Calendar.HOUR_OF_DAY, 24);
		end.set(Calendar.MINUTE, 0);
		end.set(Calendar.SECOND, 0);
		long seconds = (end.getTimeInMillis() - System.currentTimeMillis()) / 1000;
		return ok().put("data", new JSONObject().put("gid", seed.getString("group")).put("time", Long.toString(seconds))
				.put("myrank", entry(player, mine < 0 ? list.size() + 1 : mine + 1, type)).put("rank", rank));
	}

	private static JSONObject rankPage(JSONObject p) throws JSONException {
		List<JSONObject> list = ranked(p.getString("type"));
		if ("asc".equals(p.optString("order"))) {
			Collections.reverse(list);
		}
		int size = p.optInt("size", 10);
		int from = Math.max(0, p.optInt("page", 1) - 1) * size;
		JSONArray data = new JSONArray();
		for (int i = from; i < Math.min(list.size(), from + size); i++) {
			data.put(entry(list.get(i), i + 1, p.getString("type")));
		}
		return ok().put("data", data);
	}

	private static JSONObject nickname(JSONObject player, String nickname) throws JSONException {
		if (nickname.trim().length() == 0) {
			return fail("昵称不能为空");
		}
		if (nickname.length() > seed.getInt("maxNickLength")) {
			return fail("昵称不能超过" + seed.getInt("maxNickLength") + "个字");
		}
		player.put("nickname", nickname);
		return ok();
	}

	/** The messages not yet delivered to the player; each is delivered once. */
	private static JSONObject userMessages(JSONObject player) throws JSONException {
		JSONArray data = new JSONArray();
		for (JSONObject msg : inboxes.get(player.getString("uid"))) {
			if (!msg.optBoolean("delivered")) {
				msg.put("delivered", true);
				data.put(new JSONObject(msg.toString()));
			}
		}
		return ok().put("data", data);
	}

	private static JSONObject readMessage(JSONObject player, int msgId) throws JSONException {
		for (JSONObject msg : inboxes.get(player.getString("uid"))) {
			if (msg.getInt("id") == msgId) {
				msg.put("readState", 1).put("status", 1);
				return ok();
			}
		}
		return fail("没有该消息");
	}

	/** Type "1" keeps the best rank score; "11" (won) and "-1" (lost) keep the PK score sent. */
	private static JSONObject addScore(JSONObject player, String type, String score) throws JSONException {
		int value = Integer.parseInt(score);
		JSONObject scores = player.getJSONObject("scores");
		if ("1".equals(type)) {
			scores.put("1", Math.max(value, scores.optInt("1")));
		} else if ("11".equals(type) || "-1".equals(type)) {
			scores.put("11", value);
		} else {
			return fail("type");
		}
		return ok();
	}

	private static JSONObject app(int id) throws JSONException {
		JSONArray apps = seed.getJSONArray("apps");
		for (int i = 0; i < apps.length(); i++) {
			if (apps.getJSONObject(i).getInt("id") == id) {
				return apps.getJSONObject(i);
			}
		}
		return null;
	}

	/** The energy for a game is given once per player. */
	private static JSONObject energy(JSONObject player, int gameId) throws JSONException {
		JSONObject app = app(gameId);
		if (app == null || !energyTaken.add(player.getString("uid") + "_" + gameId)) {
			return fail("无法领取");
		}
		return ok().put("msg", "获得体力" + app.getInt("energy"));
	}

	/** Today's notices, each at its time of day. */
	private static JSONObject notices() throws JSONException {
		JSONArray seeded = seed.getJSONArray("notices");
		JSONArray data = new JSONArray();
		for (int i = 0; i < seeded.length(); i++) {
			JSONObject n = new JSONObject(seeded.getJSONObject(i).toString());
			String[] at = n.getString("at").split(":");
			Calendar time = Calendar.getInstance();
			time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(at[0]));
			time.set(Calendar.MINUTE, Integer.parseInt(at[1]));
			time.set(Calendar.SECOND, 0);
			time.set(Calendar.MILLISECOND, 0);
			data.put(n.put("time", time.getTimeInMillis()));
		}
		return ok().put("data", data);
	}
}
