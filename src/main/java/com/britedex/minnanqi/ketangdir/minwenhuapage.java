/*
 * Shows a fixed list of fifteen cultural articles in a vertical list on screen. Each time the
 * screen starts, it rebuilds the entries, each holding a title, a one-line summary and a longer
 * paragraph. It then wraps them in a list, hands them to a new adapter, and attaches that adapter
 * and a linear layout manager to the recycler view field inherited from the parent screen.
 */
package com.britedex.minnanqi.ketangdir;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britedex.minnanqi.R;
import com.britedex.minnanqi.model.wenhuaadpter;
import com.britedex.minnanqi.model.wenhuamodel;

import java.util.Arrays;
import java.util.List;

public class minwenhuapage extends minyinbiaopage {
    /**
     * Public, so other code can reach the adapter; it is replaced on every start, so any reference
     * held elsewhere goes stale.
     */
    public wenhuaadpter adapter;

    /**
     * Declared final, so subclasses cannot change how the list is filled.
     */
    @Override
    public final void onStart() {
        // The parent's start logic runs first, before this method looks up the view and assigns
        // the inherited field.
        super.onStart();
        recyclerView = findViewById(R.id.wenhuarecycle);

        // Each entry takes its three texts in order: title, one-line summary, then full paragraph.
        wenhuamodel[] wenhualist = {
                new wenhuamodel("闽南语的历史与特色",
                        "闽南语源远流长，是保存中古汉音的重要方言。",
                        "闽南语又称河洛话，源自唐宋时期的中原汉语，经过千年演变，保留了丰富的古汉语语音和词汇，至今仍在闽南、台湾及东南亚广泛使用。"),

                new wenhuamodel("妈祖信仰的起源",
                        "妈祖是闽南沿海人民心中的海上保护神。",
                        "妈祖原名林默，是宋代福建莆田人，因救助渔民而被尊为神明。妈祖信仰随移民传入台湾、东南亚，成为联系海外华人的文化纽带。"),

                new wenhuamodel("南音：古乐的活化石",
                        "南音被誉为中国古代音乐的活化石。",
                        "南音起源于唐代，曲调婉转悠长，使用琵琶、二弦、三弦等传统乐器，是中国古乐的重要代表，已被列入联合国非物质文化遗产名录。"),

                new wenhuamodel("中秋博饼的风俗",
                        "博饼是闽南人中秋节必不可少的传统游戏。",
                        "博饼起源于厦门，同安人郑成功部将为激励士兵中秋不思乡，创下这一活动。六粒骰子投掷决定奖项，寓意来年鸿运当头。"),

                new wenhuamodel("红砖厝与燕尾脊",
                        "闽南建筑以红砖厝和燕尾脊屋顶最具代表性。",
                        "红砖厝建筑风格体现了闽南工匠精湛技艺，燕尾脊象征官宦富贵。屋脊和墙体常饰以剪瓷雕和彩绘，是闽南传统建筑文化的象征。"),

                new wenhuamodel("闽南人的家族观念",
                        "宗族制度在闽南地区历史悠久且根深蒂固。",
                        "家族祠堂是闽南宗族活动的核心场所，清明扫墓、中元普渡等习俗反映出浓厚的祖先崇拜与宗族凝聚力，是地方文化的重要组成部分。"),

                new wenhuamodel("闽南婚俗文化概览",
                        "闽南婚俗讲究礼仪与流程，富有传统意味。",
                        "闽南传统婚礼包含六礼、迎娶、闹洞房等环节，注重吉祥物象征与祖先祝福。聘礼中常见金饰与喜饼，展现家族荣耀与文化传承。"),

                new wenhuamodel("泉州与海上丝绸之路",
                        "泉州古代是中国重要的对外贸易港口城市。",
                        "作为宋元时期世界第一大港，泉州不仅是海上丝绸之路的起点，也促成了多元文化的交融，吸引了阿拉伯、波斯等地商人定居生活。"),

                new wenhuamodel("闽南宗教文化融合",
                        "闽南宗教融合了佛、道、民间信仰等元素。",
                        "除了妈祖信仰，闽南还信奉保生大帝、城隍爷等神明，庙宇林立。信仰生活与社区密切结合，常见庙会、进香、跳神等仪式活动。"),

                new wenhuamodel("闽南传统节庆习俗",
                        "节庆中蕴含丰富的生活智慧与人情味。",
                        "如元宵灯会、中秋博饼、端午划龙舟等，不仅传承传统文化，也强化了乡土认同。节庆往往伴随祭拜、游戏、美食等热闹活动。"),

                new wenhuamodel("闽南小吃的独特魅力",
                        "闽南小吃品种繁多，是美食文化的重要代表。",
                        "如蚵仔煎、土笋冻、面线糊、烧肉粽等，各具风味，体现闽南人对食材的巧妙运用与地域口味的沉淀，是地方文化的重要组成。"),

                new wenhuamodel("闽南话的日常用语",
                        "闽南语中有许多生活常用语带有文化意味。",
                        "比如“有影无？”表示“真的吗？”、“食饱未？”表示“吃饱了吗？”等，简短而有趣，体现了闽南人质朴幽默的语言风格与交流方式。"),

                new wenhuamodel("闽南童谣与民间故事",
                        "童谣和故事承载着民间的智慧和情感。",
                        "闽南童谣朗朗上口，常用于哄小孩或传授道理。民间故事如“王爷出巡”“土地爷显灵”等传说丰富，反映民众对神明的崇敬与生活愿景。"),

                new wenhuamodel("闽南人勤劳与海洋精神",
                        "靠海吃海，造就了闽南人坚韧拼搏的个性。",
                        "祖先多从事渔业、海贸等活动，冒险精神深植血脉。如今闽商遍布世界，正是这种敢打敢拼的文化精神的延续与时代的体现。"),

                new wenhuamodel("闽南地区的方志文化",
                        "地方志是闽南文化记忆的重要载体。",
                        "各县市编纂的志书详细记载地理、人物、风俗等内容，体现闽南人民对自身历史与文化的珍视，是后代了解传统的重要文献。")
        };

        // The list is fixed-size and backed by the array, so adding or removing items would throw.
        List<wenhuamodel> dataList = Arrays.asList(wenhualist);

        adapter = new wenhuaadpter(this, dataList);
        // Without a layout manager the recycler view lays out nothing, so it is set before the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

        }
