-- huangli.sqlite: the almanac read through MainActivity.db (HomeFragment, TeachFragment,
-- JieQiActivity, XingzuoActivity). Rebuild: sqlite3 ../assets/huangli.sqlite < huangli.sql

CREATE TABLE huangdaojiri (bazi TEXT, caixi TEXT, chongsha TEXT, date_time TEXT, ganzhi TEXT,
    jisheng TEXT, jixiong TEXT, shengxiao TEXT, shicheng TEXT, shiji TEXT, shike TEXT, shiyi TEXT,
    wuxing TEXT, xinsheng TEXT, xiongsha TEXT, zhengchong TEXT, pengzu TEXT);
CREATE TABLE jieqi (jieqi TEXT, start_time TEXT, duration TEXT, content TEXT);
CREATE TABLE xinzuo (xinzuo TEXT, stage TEXT, duration TEXT, content TEXT,
    zh_level INTEGER, aq_level INTEGER, cf_level INTEGER, sy_level INTEGER);

-- Lookup lists (one row). Single characters are picked with substr, longer items with json_extract.
CREATE TEMP TABLE L AS SELECT
    '甲乙丙丁戊己庚辛壬癸' AS gan,
    '子丑寅卯辰巳午未申酉戌亥' AS zhi,
    '鼠牛虎兔龙蛇马羊猴鸡狗猪' AS sx,
    -- 纳音: one entry per pair of the sixty 干支 (甲子乙丑 海中金, ...).
    '["海中金","炉中火","大林木","路旁土","剑锋金","山头火","涧下水","城头土","白蜡金","杨柳木",
      "泉中水","屋上土","霹雳火","松柏木","长流水","沙中金","山下火","平地木","壁上土","金箔金",
      "覆灯火","天河水","大驿土","钗钏金","桑柘木","大溪水","沙中土","天上火","石榴木","大海水"]' AS ny,
    -- The 28 mansions; the element in each name is also its weekday (木 Thursday ... 水 Wednesday).
    '["角木蛟","亢金龙","氐土貉","房日兔","心月狐","尾火虎","箕水豹","斗木獬","牛金牛","女土蝠",
      "虚日鼠","危月燕","室火猪","壁水貐","奎木狼","娄金狗","胃土雉","昴日鸡","毕月乌","觜火猴",
      "参水猿","井木犴","鬼金羊","柳土獐","星日马","张月鹿","翼火蛇","轸水蚓"]' AS xx,
    -- 23 activities (a prime count, so steps of 5 never repeat within one day).
    '["祭祀","祈福","求嗣","开光","出行","嫁娶","纳采","订盟","开市","交易","立券","纳财",
      "入宅","移徙","安床","修造","动土","上梁","栽种","会友","沐浴","理发","求医"]' AS act,
    '["天德 月德 天恩","母仓 四相 时德","天医 福生 玉宇","阳德 司命 天喜","月恩 五富 续世",
      "天仓 不将 圣心","益后 金堂 解神","时阳 生气 宝光"]' AS js,
    '["月煞 月虚 血支","天罡 死神 月刑","五虚 土符 大时","劫煞 天贼 五墓","河魁 死气 往亡",
      "灾煞 天火 四忌","游祸 归忌 八专","月厌 地火 重日","小耗 天吏 致死"]' AS xs,
    '["吉 诸事顺遂","平 宜守成","吉 宜早行事","凶 凡事谨慎","平 宜静不宜动","大吉 百事可为",
      "平 小事可成","小凶 避免远行","吉 求财可得","平 宜修身养性","凶 不宜大事"]' AS jx,
    -- 黄道 hours: counted from the 青龙 hour, positions 0 1 4 5 7 10 are 黄道 (吉).
    '110011010010' AS hd,
    -- 彭祖百忌: one saying for the day's 天干, one for its 地支.
    '["甲不开仓财物耗散","乙不栽植千株不长","丙不修灶必见灾殃","丁不剃头头必生疮","戊不受田田主不祥",
      "己不破券二比并亡","庚不经络织机虚张","辛不合酱主人不尝","壬不汲水更难提防","癸不词讼理弱敌强"]' AS pzg,
    '["子不问卜自惹祸殃","丑不冠带主不还乡","寅不祭祀神鬼不尝","卯不穿井水泉不香","辰不哭泣必主重丧",
      "巳不远行财物伏藏","午不苫盖屋主更张","未不服药毒气入肠","申不安床鬼祟入房","酉不会客醉坐颠狂",
      "戌不吃犬作怪上床","亥不嫁娶不利新郎"]' AS pzz;

-- d = days since 2000-01-07, a 甲子 day; g = the day's place in the sixty-day cycle.
INSERT INTO huangdaojiri
WITH RECURSIVE
    days(dt) AS (SELECT '2020-01-01' UNION ALL SELECT date(dt, '+1 day') FROM days WHERE dt < '2030-12-31'),
    n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < 11),
    b AS (SELECT dt, CAST(julianday(dt) - julianday('2000-01-07') AS INTEGER) AS d,
                 CAST(strftime('%Y', dt) AS INTEGER) AS y FROM days),
    c AS (SELECT dt, d, y, d % 60 AS g, (y - 4) % 60 AS yg, (d * 7) % 23 AS a,
                 -- 青龙 hour: 子午日 申, 丑未日 戌, 寅申日 子, 卯酉日 寅, 辰戌日 辰, 巳亥日 午
                 (8 + 2 * (d % 12 % 6)) % 12 AS ql FROM b),
    e AS (SELECT c.*, L.*,
                 substr(gan, g % 10 + 1, 1) || substr(zhi, g % 12 + 1, 1) AS gz,
                 substr(gan, yg % 10 + 1, 1) || substr(zhi, yg % 12 + 1, 1) AS ygz,
                 -- the clashing day is six days back in the cycle: 甲子 clashes with 戊午
                 substr(gan, (g + 54) % 10 + 1, 1) || substr(zhi, (g + 54) % 12 + 1, 1) AS cgz
          FROM c, L)
SELECT
    -- year pillar and animal follow the Gregorian year (not 立春); no month pillar is given
    ygz || '年 ' || gz || '日',  -- bazi
    -- 喜神: 甲己 东北, 乙庚 西北, 丙辛 西南, 丁壬 正南, 戊癸 东南; 财神: 甲乙 东北, 丙丁 西南, 戊己 正北, 庚辛 正东, 壬癸 正南
    '喜神' || substr('东北西北西南正南东南', g % 5 * 2 + 1, 2)
        || ' 财神' || substr('东北西南正北正东正南', g % 10 / 2 * 2 + 1, 2),  -- caixi
    -- 煞: 申子辰 南, 巳酉丑 东, 寅午戌 北, 亥卯未 西
    '冲' || substr(sx, (g + 6) % 12 + 1, 1) || '(' || cgz || ')煞'
        || substr('南东北西', g % 12 % 4 + 1, 1),  -- chongsha
    CAST(substr(dt, 1, 4) AS INTEGER) || '-' || CAST(substr(dt, 6, 2) AS INTEGER) || '-'
        || CAST(substr(dt, 9, 2) AS INTEGER),  -- date_time
    gz,  -- ganzhi
    json_extract(js, '$[' || (d % 8) || ']'),  -- jisheng
    json_extract(jx, '$[' || (d % 11) || ']'),  -- jixiong
    substr(sx, (y - 4) % 12 + 1, 1),  -- shengxiao
    '吉时 ' || (SELECT group_concat(substr(zhi, i + 1, 1), ' ') FROM n
               WHERE substr(hd, (i - ql + 12) % 12 + 1, 1) = '1'),  -- shicheng
    (SELECT group_concat(json_extract(act, '$[' || ((a + 2 + 5 * i) % 23) || ']'), ' ') FROM n
     WHERE i < 3 + d / 3 % 3),  -- shiji
    '凶时 ' || (SELECT group_concat(substr(zhi, i + 1, 1), ' ') FROM n
               WHERE substr(hd, (i - ql + 12) % 12 + 1, 1) = '0'),  -- shike
    (SELECT group_concat(json_extract(act, '$[' || ((a + 5 * i) % 23) || ']'), ' ') FROM n
     WHERE i < 3 + d % 3),  -- shiyi
    json_extract(ny, '$[' || (g / 2) || ']'),  -- wuxing
    -- the mansion follows the weekday; which of the four mansions of that weekday is not checked
    json_extract(xx, '$[' || ((d + 1) % 28) || ']'),  -- xinsheng
    json_extract(xs, '$[' || (d % 9) || ']'),  -- xiongsha
    '正冲' || cgz,  -- zhengchong
    json_extract(pzg, '$[' || (g % 10) || ']') || ' ' || json_extract(pzz, '$[' || (g % 12) || ']')  -- pengzu
FROM e ORDER BY dt;

-- The 24 solar terms of 2020 in date order; duration runs to the next term (小寒 2021 is 2021-01-05).
CREATE TEMP TABLE jq (jieqi TEXT, start_time TEXT, text TEXT);
INSERT INTO jq VALUES
('小寒', '2020-01-06', '小寒是一年里最冷的时段之一，俗话说“小寒大寒，冻成一团”。北方河面封冻，人们忙着备年货，饮食上可多吃羊肉、萝卜等温补的食物。'),
('大寒', '2020-01-20', '大寒是二十四节气的最后一个，天气依旧寒冷，但已能感到春天将近。各地扫尘、贴窗花，准备过年，起居要注意防寒保暖。'),
('立春', '2020-02-04', '立春是二十四节气之首，意味着春季开始。白昼渐长，东风解冻，民间有“咬春”吃春饼、萝卜的习俗，迎接新的一年。'),
('雨水', '2020-02-19', '雨水时节气温回升，降水由雪转雨，草木开始萌动。农家修整农具、准备春耕，早晚仍有寒意，不宜过早减衣。'),
('惊蛰', '2020-03-05', '惊蛰时春雷始鸣，蛰伏在土里过冬的虫子被惊醒。天气转暖，农事渐忙，人们常吃梨润肺，也讲究“春捂”。'),
('春分', '2020-03-20', '春分这天昼夜几乎等长，此后白天越来越长。田野里麦苗返青、油菜开花，正是踏青放风筝的好时候。'),
('清明', '2020-04-04', '清明时天气清爽、草木明净，既是节气也是祭祖扫墓的节日。人们踏青郊游，种树插柳，感受正浓的春意。'),
('谷雨', '2020-04-19', '谷雨取“雨生百谷”之意，是春季最后一个节气。雨水增多，利于谷物生长，南方有喝谷雨茶的习惯。'),
('立夏', '2020-05-05', '立夏标志着夏季开始，气温明显升高，雷雨增多。庄稼进入旺长期，民间有称体重、吃立夏蛋的风俗。'),
('小满', '2020-05-20', '小满时北方夏熟作物的籽粒开始饱满，但还没成熟，所以叫小满。南方雨水丰沛，江河渐满，饮食宜清淡。'),
('芒种', '2020-06-05', '芒种是有芒的麦子快收、有芒的稻子可种的时节，农家一边收割一边插秧，是一年里最忙碌的时候。'),
('夏至', '2020-06-21', '夏至这天北半球白昼最长，此后白天逐渐变短。天气炎热，民间有“冬至饺子夏至面”的说法。'),
('小暑', '2020-07-06', '小暑时天气开始炎热，但还没到最热。雷雨常在午后出现，要防暑降温，适当午休。'),
('大暑', '2020-07-22', '大暑是一年中最热的时期，湿热交蒸。要多喝水、少在烈日下活动，绿豆汤、西瓜都是消暑的好东西。'),
('立秋', '2020-08-07', '立秋意味着秋天开始，但暑气未消，常有“秋老虎”。北方有“贴秋膘”的习俗，饮食上可适当进补。'),
('处暑', '2020-08-22', '处暑的“处”是终止的意思，表示炎热即将过去。早晚渐凉，昼夜温差加大，要及时添衣。'),
('白露', '2020-09-07', '白露时天气转凉，清晨草木上凝结白色露珠。秋意渐浓，不宜再赤膊露体，以防着凉。'),
('秋分', '2020-09-22', '秋分这天昼夜再次等长，此后夜晚越来越长。各地秋收秋种，丹桂飘香，也是赏月的好时节。'),
('寒露', '2020-10-08', '寒露时露水更凉，快要凝结成霜。北方已是深秋，南方秋意渐显，登高赏菊正当时。'),
('霜降', '2020-10-23', '霜降是秋季最后一个节气，天气渐冷，开始出现初霜。柿子在这时成熟，民间有霜降吃柿子的习惯。'),
('立冬', '2020-11-07', '立冬表示冬季开始，万物收藏。北方有立冬吃饺子的习俗，起居宜早睡晚起，注意保暖。'),
('小雪', '2020-11-22', '小雪时北方开始降雪，但雪量不大。天气阴冷干燥，家家户户腌菜、做腊肉，准备过冬。'),
('大雪', '2020-12-07', '大雪时降雪增多，地面渐有积雪。“瑞雪兆丰年”，厚厚的积雪能护住越冬的麦苗。'),
('冬至', '2020-12-21', '冬至这天北半球白昼最短、黑夜最长，此后白天一天天变长。北方吃饺子，南方吃汤圆，有“冬至大如年”的说法。');

INSERT INTO jieqi
SELECT jieqi, start_time,
       CAST(julianday(lead(start_time, 1, '2021-01-05') OVER (ORDER BY start_time)) - julianday(start_time) AS INTEGER) || '天',
       json_object('img', '', 'content', text)
FROM jq ORDER BY start_time;

-- Today's fortune per sign: five texts (综合, 爱情, 财富, 事业, 健康) and four levels (综合, 爱情, 财富, 事业).
CREATE TEMP TABLE xz (xinzuo TEXT, zh TEXT, aq TEXT, cf TEXT, sy TEXT, jk TEXT,
    zh_level INTEGER, aq_level INTEGER, cf_level INTEGER, sy_level INTEGER);
INSERT INTO xz VALUES
('白羊座', '今天干劲十足，适合把拖了很久的事一口气做完，但说话别太急。', '单身者容易在集体活动中遇到谈得来的人，有伴的多听对方说说心事。',
 '收入平稳，冲动消费的念头较多，购物前先想一想。', '工作效率高，主动请缨能获得上司的认可。', '精力旺盛，运动前记得热身，避免扭伤。', 4, 3, 3, 5),
('金牛座', '节奏平稳，按部就班就能把事情办好，不必急于求变。', '感情温和甜蜜，一顿用心准备的晚餐就能让对方开心。',
 '理财眼光不错，适合整理账目、规划储蓄。', '工作中细节较多，耐心核对能避免返工。', '饮食容易过量，晚饭宜清淡。', 3, 4, 4, 3),
('双子座', '思路活跃，点子很多，记得写下来，挑最可行的先做。', '聊天运佳，一句幽默的话就能拉近彼此的距离。',
 '有小额进账，但不宜跟风投资。', '沟通顺畅，适合开会、谈合作，注意别一口答应太多事。', '用脑较多，注意让眼睛休息。', 4, 4, 3, 3),
('巨蟹座', '情绪细腻，更想待在熟悉的环境里，和家人相处会让你安心。', '感情运很好，适合表白或安排一次两个人的约会。',
 '开销多在家庭方面，花得值得但要有计划。', '做事稳妥，适合处理需要耐心的工作。', '注意肠胃，少吃生冷。', 3, 5, 3, 3),
('狮子座', '状态出色，容易成为众人的焦点，适合展示自己。', '魅力十足，异性缘好，有伴的人不妨给对方一个惊喜。',
 '请客应酬的花销偏多，量力而行。', '领导力突出，带团队推进项目很顺利。', '活力充沛，注意别熬夜。', 5, 4, 3, 4),
('处女座', '头脑清晰，适合整理计划、收拾房间，小事做好心情也跟着好。', '别对另一半要求太细，多一点包容会更甜蜜。',
 '精打细算有收获，适合比价和清理用不上的订阅。', '细心让你发现别人忽略的问题，会得到肯定。', '容易紧张，午休时散散步。', 3, 3, 4, 4),
('天秤座', '人缘不错，在朋友间担任协调者，大家都愿意听你的意见。', '相处和谐，适合一起看展或听音乐会。',
 '财运稳中有升，合作项目可能带来收益。', '选择较多时容易犹豫，列出利弊再做决定。', '注意腰背，久坐后起身活动。', 4, 4, 4, 3),
('天蝎座', '洞察力强，能看清事情的关键，适合做需要专注的工作。', '有些话藏在心里，坦诚说出来会更轻松。',
 '财运亮眼，有机会获得额外收入或奖金。', '埋头苦干的成果开始显现，继续保持。', '睡眠质量一般，睡前少看手机。', 3, 3, 5, 4),
('射手座', '心情开朗，适合出门走走，接触新鲜事物。', '单身者在旅途或聚会中可能有心动的邂逅。',
 '旅行和学习的开销较多，属于值得的投入。', '适合学习新技能，为以后的发展打基础。', '户外活动注意防晒补水。', 4, 3, 3, 4),
('摩羯座', '目标明确，做事踏实，今天的努力不久后会有回报。', '忙于工作容易忽略对方，抽空打个电话问候一下。',
 '收入稳定，适合制定长期的理财计划。', '事业运极佳，适合攻克难题或争取重要机会。', '注意劳逸结合，别让肩颈太僵硬。', 3, 2, 4, 5),
('水瓶座', '想法独特，容易想出别人想不到的办法，适合创新。', '朋友式的相处让感情更自在，一起做点新鲜的事吧。',
 '财运平平，网购时多留意退换规则。', '团队合作中能发挥所长，主动分享想法会有收获。', '作息不太规律，尽量按时吃饭。', 4, 3, 3, 4),
('双鱼座', '感受力强，适合画画、写字、听音乐，让心情沉静下来。', '浪漫气氛浓，一句体贴的话就能打动对方。',
 '财运偏弱，借钱给别人之前要三思。', '容易分心，把任务拆小一些逐个完成。', '注意保暖，多喝温水。', 3, 4, 2, 3);

INSERT INTO xinzuo
SELECT xinzuo, '今日运势', '今日 00:00-24:00',
       json_array(json_object('content', zh), json_object('content', aq), json_object('content', cf),
                  json_object('content', sy), json_object('content', jk)),
       zh_level, aq_level, cf_level, sy_level
FROM xz;

VACUUM;
