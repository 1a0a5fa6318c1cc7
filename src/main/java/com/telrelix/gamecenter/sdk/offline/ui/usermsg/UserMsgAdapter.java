/*
 * Adapter that builds each message row in code and binds a MsgItem to it: avatar, title parsed
 * from the content, content text, reward icon and amount, an action icon chosen by type and
 * status, and a selection checkbox. Row state lives in the items list and a parallel
 * selectedStates array, so setSelectedStates must be called before rows are drawn. Each bind
 * attaches fresh listeners; CheckChangeListener edits selectedStates, and ItemClickListener reads
 * this adapter's mode, the handler names loaded from assets/usermsg.properties, and its dialog or
 * activity host.
 */
package com.telrelix.gamecenter.sdk.offline.ui.usermsg;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.api.SdkAPI;
import com.telrelix.gamecenter.sdk.offline.models.MsgItem;
import com.telrelix.gamecenter.sdk.offline.ui.UserMsgActivity;
import com.telrelix.gamecenter.sdk.offline.ui.dialogs.PopupDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

public class UserMsgAdapter extends BaseListAdapter{
	
	/**
	 * Raw list expected to hold only MsgItem objects; getItem and getView cast each element.
	 */
	private ArrayList items = new ArrayList();
	private SparseArray sparseItems = new SparseArray();
	
	private final int wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
	private final int matchParent = ViewGroup.LayoutParams.FILL_PARENT;
	private final int wrapContentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	private Properties properties = null;
	/**
	 * One entry per row, index-aligned with items: 0 draws the unselected checkbox and any other
	 * value the selected one; it must be at least getCount() long.
	 */
	int[] selectedStates = null;
	/**
	 * Read by ItemClickListener: 0 means reflective calls on handlerClass, 1 means messages to
	 * Unity.
	 */
	int mode = 0;
	/**
	 * Class and method names copied from the properties; each is null when its key is missing.
	 */
	String handlerClass = "";
	String rewardMethod = "";
	String pkMethod = "";
	/**
	 * Each constructor sets only one of these hosts; ItemClickListener may close it when a reward
	 * or PK action leaves the list.
	 */
	PopupDialog dialog = null;
	UserMsgActivity activity = null;
	/**
	 * Replaced on every getView call, so it only holds the row being bound at that moment.
	 */
	private ViewHolder holder = null;
	float scale;
	
	/**
	 * The host is an activity. Scale follows screen width: at least 1000 px gives 1.0, 720 to 999
	 * gives 0.5, and narrower gives 0.4, so an 800-px screen draws icons at half size.
	 */
	public UserMsgAdapter(Context context, ArrayList items, int mode, UserMsgActivity activity){
		super(context);
		this.items = items;
		this.mode = mode;
		this.activity = activity;
		if(screenWidth >= 1000){
			scale = 1.0f;
		}else if(screenWidth >= 720 && screenWidth < 1000){
			scale = 0.5f;
		}else{
			scale = 0.4f;
		}
		loadConfig();
	}
	
	/**
	 * Same setup as the activity constructor, but taps close this popup dialog instead.
	 */
	public UserMsgAdapter(Context context, ArrayList items, int mode, PopupDialog dialog){
		super(context);
		this.items = items;
		this.mode = mode;
		this.dialog = dialog;
		if(screenWidth >= 1000){
			scale = 1.0f;
		}else if(screenWidth >= 720 && screenWidth < 1000){
			scale = 0.5f;
		}else{
			scale = 0.4f;
		}
		loadConfig();
	}
	
	/**
	 * Reads a properties file from the class loader's resources; a missing resource or failed read
	 * still returns a Properties object, empty or partly filled, and the stream is closed in every
	 * case.
	 */
	private static Properties loadProperties(String path) {
		Properties props = null;
		InputStream in = null;
		try {
			in = UserMsgAdapter.class.getClassLoader().getResourceAsStream(path);
			props = new Properties();
			if (in != null)
				props.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return props;

	}
	
	/**
	 * Loads the file once per adapter and copies the handler class, reward method and PK method
	 * names into fields.
	 */
	private void loadConfig(){
		if (properties == null){
			properties = loadProperties("assets/usermsg.properties");
		}
		handlerClass = properties.getProperty("class");
		rewardMethod = properties.getProperty("reward");
		pkMethod = properties.getProperty("pk");
	}
	
	public final void setSelectedStates(int[] selectedStates){
		this.selectedStates = selectedStates;
	}
	
	public final int[] getSelectedStates(){
		return selectedStates;
	}

	@Override
	public int getCount() {
		
		// A null list counts as empty.
		return (items == null) ? 0 : items.size();
	}

	@Override
	public Object getItem(int index) {
		
		return (MsgItem)items.get(index);
	}

	@Override
	public long getItemId(int id) {
		
		// The row position doubles as its id.
		return id;
	}

	/**
	 * Builds a new row tree only when the passed view is null; a recycled row supplies its
	 * ViewHolder through the tag, and every field is then rebound from the item.
	 */
	@Override
	public View getView(int index, View view, ViewGroup vg) {
		MsgItem item = (MsgItem)items.get(index);
		holder = new ViewHolder(this);
		if (view != null){
			holder = (ViewHolder)view.getTag();
		}else{
			//Root Layout
			RelativeLayout root = new RelativeLayout(context);
			view = root;
			root.setBackgroundDrawable(drawableCache.load("assets/msgImg/mc_cell_bg.9.png"));
			//Item layout
			RelativeLayout itemRel = new RelativeLayout(context);
			itemRel.setLayoutParams(new RelativeLayout.LayoutParams(wrapContent, wrapContent));
			//UpLayout
			LinearLayout up = new LinearLayout(context);
			up.setOrientation(LinearLayout.HORIZONTAL); 
			// The id lets the bottom layout be placed below this top row.
			up.setId(0x3014);
			
			RelativeLayout.LayoutParams updp = new RelativeLayout.LayoutParams(wrapContent, wrapContent);
			updp.setMargins(10, 10, 5, 5);
			up.setLayoutParams(updp);
			//Icon
			holder.icon  = new ImageView(context);
			
			LinearLayout.LayoutParams iconlp = new LinearLayout.LayoutParams(itemImageSize, itemImageSize);
			holder.icon.setLayoutParams(iconlp);
			
			//Title and Content vertical layout
			LinearLayout vee = new LinearLayout(context);
			vee.setOrientation(LinearLayout.VERTICAL);
			
			LinearLayout.LayoutParams veelp = new LinearLayout.LayoutParams(wrapContent, wrapContent);
			veelp.setMargins(10, 0, 0, 0);
			vee.setLayoutParams(veelp);
			//Title
			holder.title = new TextView(context);
			holder.title.setTextColor(0xFF947131);
			holder.title.setTextSize(16);
			
			LinearLayout.LayoutParams titlep = new LinearLayout.LayoutParams(wrapContent, wrapContent);
			holder.title.setLayoutParams(titlep);
			//Content
			holder.content = new TextView(context);
			holder.content.setTextColor(Color.WHITE);
			holder.content.setTextSize(12);
			// Exactly three lines tall, whatever the text length.
			holder.content.setLines(3);
			LinearLayout.LayoutParams contentlp = new LinearLayout.LayoutParams(wrapContent, wrapContent);
			holder.content.setLayoutParams(contentlp);
			
			//DownLayout
			RelativeLayout down = new RelativeLayout(context);
			down.setPadding(10, 0, 10, 0);
			
			RelativeLayout.LayoutParams downlp = new RelativeLayout.LayoutParams(matchParent, wrapContent);
			// The bottom bar sits under the top row and against the parent's bottom edge.
			downlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			downlp.addRule(RelativeLayout.BELOW, 0x3014);
			
			down.setLayoutParams(downlp);
			//checkbox 
			holder.checkBox = new CheckBox(context);
			holder.checkBox.setId(0x5006);
			RelativeLayout.LayoutParams cblp = new RelativeLayout.LayoutParams(wrapContent, wrapContent);
			cblp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			cblp.addRule(RelativeLayout.CENTER_VERTICAL);
			holder.checkBox.setLayoutParams(cblp);
			//award text
			holder.rewardText = new TextView(context);
			holder.rewardText.setId(0x5005);
			RelativeLayout.LayoutParams awardTextLp = new RelativeLayout.LayoutParams(wrapContent, wrapContent);
			// Reward widgets chain from the right: the action icon at the right edge, the reward
			// text left of it, and the reward icon left of the text.
			awardTextLp.addRule(RelativeLayout.LEFT_OF, 0x5004);
			awardTextLp.addRule(RelativeLayout.CENTER_VERTICAL);
			awardTextLp.setMargins(0, 0, 5, 0);
			holder.rewardText.setLayoutParams(awardTextLp);
			holder.rewardText.setTextColor(Color.WHITE);
			TextPaint rewardPaint = holder.rewardText.getPaint();
			rewardPaint.setFakeBoldText(true);
			//award icon
			holder.rewardIcon = new ImageView(context);
			RelativeLayout.LayoutParams awardIconLp = new RelativeLayout.LayoutParams(wrapContent, wrapContent);
			awardIconLp.addRule(RelativeLayout.LEFT_OF, 0x5005);
			awardIconLp.addRule(RelativeLayout.CENTER_VERTICAL);
			holder.rewardIcon.setLayoutParams(awardIconLp);
			//action icon
			holder.actionIcon =  new ImageView(context);
			holder.actionIcon.setId(0x5004);
			RelativeLayout.LayoutParams piconlp = new RelativeLayout.LayoutParams(wrapContent, wrapContent);
			piconlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			piconlp.addRule(RelativeLayout.CENTER_VERTICAL);
			holder.actionIcon.setLayoutParams(piconlp);
			
			up.addView(holder.icon);
			vee.addView(holder.title);
			vee.addView(holder.content);
			
			up.addView(vee);
			
			down.addView(holder.checkBox);
			down.addView(holder.actionIcon);
			down.addView(holder.rewardText);
			down.addView(holder.rewardIcon);
			
			itemRel.addView(up);
			itemRel.addView(down);
			root.addView(itemRel);
			// The tag stores the holder so recycled views skip rebuilding.
			view.setTag(holder);
		}
		holder.content.setText(item.content);
		// Reset reward widgets because a recycled view keeps the previous row's icon, color and
		// text.
		holder.rewardIcon.setVisibility(View.GONE);
		holder.rewardText.setVisibility(View.GONE);
		holder.rewardText.setTextColor(Color.WHITE);
		holder.rewardText.setText("");
		String tou = "";
		// Types 0 and 1 use fixed avatars; other types pick one of six by seed, e.g. seed -13
		// becomes 13 (stored back on the item), 13 % 6 + 1 = 2, giving mc_tou_02.png.
		if (item.type == 0){
			tou = "assets/msgImg/mc_tou_08.png";
		}else if (item.type == 1){
			tou = "assets/msgImg/mc_tou_07.png";
		}else{
			if (item.seed < 0){
				item.seed *= -1;
			}
			tou = "assets/msgImg/mc_tou_0" + ((item.seed % 6) + 1) + ".png";
		}
		holder.icon.setImageDrawable(drawableCache.loadScaled(tou, scale));
		// The title is the text between the first '[' and the next ']'; without such a pair it
		// is empty.
		if (item.content.contains("[")) {
			String[] parts = item.content.split("\\[");
			String nickName = "";
			// Cleared first so a '[' without a closing ']' leaves no stale title from a recycled
			// row.
			holder.title.setText(nickName);
			if (parts.length > 1 && parts[1].contains("]")) {
				// E.g. "[Bob] won" splits into "" and "Bob] won"; the part before ']' gives Bob.
				nickName = parts[1].split("\\]")[0];
				holder.title.setText(nickName);
			}
		}else{
			// Content with no '[' at all shows the nickname from SdkAPI instead of an empty title.
			holder.title.setText(SdkAPI.getNickNameT());
		}
		
		// the action icon depends on the message type and whether it was handled
		switch (item.type){
		case 0:
			holder.actionIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_chakan.png", scale));
			break;
		case 1:
			holder.rewardText.setVisibility(View.VISIBLE);
			// The game id picks the reward format. With 1151 it is "kind_amount" (3 or 2);
			// otherwise it is "x_kind_amount" with kind 1 or 2. A comma means several rewards,
			// which show only the gray fallback text.
			if (MessageDispatcher.gameId == 1151){
				if (!item.rewardData.contains(",")){
					// Data with no '_' and no ',' leaves the text visible but empty.
					if (item.rewardData.contains("_")){
						// E.g. "3_50" shows the diamond icon with x50 and "2_100" gold with x100;
						// any other kind with two parts leaves the text empty and shows no icon.
						String ss[] = item.rewardData.split("_");
						if (ss.length == 2){
							if (ss[0].equals("3")){
								holder.rewardIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_diamond.png", scale));
								holder.rewardIcon.setVisibility(View.VISIBLE);
								holder.rewardText.setText("x" + ss[1]);
							}else if (ss[0].equals("2")){
								holder.rewardIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/award_gold.png", scale));
								holder.rewardIcon.setVisibility(View.VISIBLE);
								holder.rewardText.setText("x" + ss[1]);
							}
						}else{
							// A wrong part count, such as "3_50_1", falls back to the gray text.
							holder.rewardText.setTextColor(Color.GRAY);
							holder.rewardText.setText("\u795e\u79d8\u793c\u5305    ");
						}
					}
				}else{
					holder.rewardText.setTextColor(Color.GRAY);
					holder.rewardText.setText("\u795e\u79d8\u793c\u5305    ");
				}
			}else{
				if (!item.rewardData.contains(",")){
					if (item.rewardData.contains("_")){
						// E.g. "7_2_300" splits into three parts with kind 2, so the gold icon
						// shows x300; the first part is not read.
						String ss[] = item.rewardData.split("_");
						if (ss.length == 3){
							if (ss[1].equals("1")){
								holder.rewardIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_diamond.png", scale));
								holder.rewardIcon.setVisibility(View.VISIBLE);
								holder.rewardText.setText("x" + ss[2]);
							}else if (ss[1].equals("2")){
								holder.rewardIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/award_gold.png", scale));
								holder.rewardIcon.setVisibility(View.VISIBLE);
								holder.rewardText.setText("x" + ss[2]);
							}else{
								holder.rewardText.setTextColor(Color.GRAY);
								holder.rewardText.setText("\u795e\u79d8\u793c\u5305    ");
							}
						}else{
							holder.rewardText.setTextColor(Color.GRAY);
							holder.rewardText.setText("\u795e\u79d8\u793c\u5305    ");
						}
					}
				}else{
					holder.rewardText.setTextColor(Color.GRAY);
					holder.rewardText.setText("\u795e\u79d8\u793c\u5305    ");
				}
			}
			// Status 0 means unclaimed; any other value shows the claimed image.
			if (item.status == 0){
				holder.actionIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_lingqu.png", scale));
			}else{
				holder.actionIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_yilingqu.png", scale));
			}
			break;
		case 2:
			// Types 2 to 4 use their own action image while status is 0 and share one done image
			// otherwise.
			if (item.status == 0){
				holder.actionIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_fuchou.png", scale));
			}else{
				holder.actionIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_yitiaozhan.png", scale));
			}
			break;
		case 3:
			if (item.status == 0){
				holder.actionIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_tiaozhan.png", scale));
			}else{
				holder.actionIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_yitiaozhan.png", scale));
			}
			break;
		case 4:
			if (item.status == 0){
				holder.actionIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_nueta.png", scale));
			}else{
				holder.actionIcon.setImageDrawable(drawableCache.loadScaled("assets/msgImg/mc_yitiaozhan.png", scale));
			}
			break;
		}
		// The checkbox image comes from selectedStates, not from the CheckBox's own checked flag,
		// so recycled rows show the right selection.
		if (selectedStates[index] == 0){
			holder.checkBox.setButtonDrawable(drawableCache.loadScaled("assets/msgImg/mc_cb_unselect.png", scale));
		}else{
			holder.checkBox.setButtonDrawable(drawableCache.loadScaled("assets/msgImg/mc_cb_select.png", scale));
		}
		// New listeners on each bind make a recycled row's checkbox and action icon act on the
		// current index and item, not the ones it showed before.
		holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, index));
		holder.actionIcon.setOnClickListener(new ItemClickListener(this, item));
		return view;
	}
	

}
