// Stand-in for the external text-analytics engine's document processing: a small deterministic
// analysis of a plain text file (tokens, entities, triples, document information).
package com.rosoka.RosokaProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.dictionary.LangVector;
import com.rallavo.dictionary.LookUp;
import com.rosoka.LicenseCheck.RosokaLicenseException;
import com.rosoka.PedicateSubjectObject.PredicateSubjectObject;
import com.rosoka.RosokaObjects.KeyValuePair;
import com.rosoka.RosokaProcessing.RosokaObject;
import com.rosoka.RosokaProperties.RProps;
import com.rosoka.docloader.DocLoader;
import com.rosoka.rli.LanguageID;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CoreProcess {

    private static final Pattern TOKEN = Pattern.compile("\\r\\n|[\\r\\n]|[\\p{L}\\p{M}\\p{N}]+(?:['’.@-][\\p{L}\\p{M}\\p{N}]+)*|\\S");
    private static final String MONTHS = "(?:January|February|March|April|May|June|July|August|September|October|November|December)";
    /** Entity types found by pattern, tried in this order; an earlier match keeps its characters. */
    private static final String[][] PATTERNS = {
        {"EMAIL", "[\\w.%+-]+@[\\w-]+(?:\\.[\\w-]+)+"},
        {"URL", "(?:https?://|www\\.)[^\\s<>\"]*[^\\s<>\"'.,;:!?)\\]]"},
        {"DATE", "\\b(?:\\d{4}-\\d{2}-\\d{2}|\\d{1,2}/\\d{1,2}/\\d{2,4}|" + MONTHS + "\\s+\\d{1,2}(?:st|nd|rd|th)?(?:,\\s*\\d{4})?|\\d{1,2}\\s+"
            + MONTHS + "(?:\\s+\\d{4})?|" + MONTHS + "\\s+\\d{4})\\b"},
        {"PHONE", "(?<![\\w+])(?:\\+\\d{1,3}[ -]?)?(?:\\(\\d{2,4}\\)[ -]?|\\d{2,4}[ .-])\\d{3,4}[ .-]\\d{3,4}\\b"},
        {"MONEY", "[$€£¥]\\s?\\d[\\d,]*(?:\\.\\d+)?(?:\\s(?:million|billion))?|\\b\\d[\\d,]*(?:\\.\\d+)?\\s?(?:dollars|euros|pounds|USD|EUR)\\b"},
        {"PERCENT", "\\b\\d+(?:\\.\\d+)?\\s?(?:%|percent\\b)"},
        {"MEASURE", "\\b\\d+(?:\\.\\d+)?\\s?(?:km|kg|cm|mm|m|g|mg|l|ml|miles|mph|tons|feet|ft|inches|metres|meters|kilometres|kilometers)\\b"}};
    /** Stop words of each LanguageID.LanguageNames entry, in that order. */
    private static final String[] STOPWORDS = {
        "the a an and of to in is was are be has have had he she it i we they you his her their on at for with by from that this not but or as",
        "el la los las de del y en que un una es por con para se su lo al",
        "le la les des du et en un une est que qui dans pour pas sur au ce",
        "der die das und ist nicht ein eine mit den dem zu von auf im sich des"};
    private static final Set<String> TITLES = Set.of("mr", "mrs", "ms", "dr", "prof", "sir", "st", "jr", "gen", "capt", "sen",
            "president", "senator", "king", "queen", "minister", "judge", "general", "captain");
    private static final Set<String> CONNECTORS = Set.of("of", "de", "del", "la", "le", "du", "da", "van", "von", "der");
    private static final Set<String> ORGWORDS = Set.of("inc", "corp", "corporation", "ltd", "llc", "co", "company", "university",
            "institute", "bank", "agency", "association", "council", "group", "ministry", "department", "party", "foundation",
            "committee", "club", "college", "school", "hospital");
    private static final Set<String> PLACEWORDS = Set.of("in", "at", "from", "to", "near", "into");
    private static final Set<String> DETERMINERS = Set.of("the", "a", "an", "this", "that", "these", "those");
    /** Predicate word -> PSO type of DeterminePSOtype.catlookup; a predicate with none of them is OTHER. */
    private static final Map<String, String> PSOWORDS = new HashMap<>();

    static {
        String[][] psowords = {
            {"SAY", "said says say told tells announced reported wrote stated asked added"},
            {"MEET", "met meets meet spoke talked called"},
            {"TRAVEL", "went goes go travelled traveled arrived flew drove moved returned left visited visits"},
            {"LOCATED", "in at near lives lived located based"},
            {"MEMBER", "of joined works worked member leads led heads founded employed"}};
        for (String[] p : psowords) {
            for (String w : p[1].split(" ")) {
                PSOWORDS.put(w, p[0]);
            }
        }
    }

    private final LookUp lexicon = new LookUp();

    /** Checks nothing: the viewer checks the licence itself before each run. */
    public CoreProcess() throws RosokaLicenseException {
    }

    /** One mention: characters start..end of the text, its first token, its entity type. */
    private static class Mention {

        int start, end, token, etype;
        String procs;

        Mention(int start, int end, int token, int etype, String procs) {
            this.start = start;
            this.end = end;
            this.token = token;
            this.etype = etype;
            this.procs = procs;
        }
    }

    /**
     * Analyses the text file at path, a plain path. All offsets are char offsets into the returned
     * file_cbuf.
     */
    public RosokaObject processFile(String path) throws IOException {
        DocLoader loader = new DocLoader();
        loader.loadfile(path);
        File file = loader.getFile();
        RosokaObject RO = new RosokaObject();
        RO.file_cbuf = loader.getDocument();
        String text = RO.file_cbuf.toString();
        RO.uri = file.toURI();
        RO.sourceID = file.getName();

        int language = tokenize(text, RO.processedtokens);
        List<TheToken> tokens = RO.processedtokens;
        int[] sentence = sentences(tokens);
        List<Mention> mentions = findMentions(text, tokens, sentence);
        buildEntities(text, mentions, RO);
        buildTriples(text, mentions, sentence, RO);

        RO.filemeta.add(new KeyValuePair("name", file.getName()));
        RO.filemeta.add(new KeyValuePair("size", String.valueOf(file.length())));
        RO.filemeta.add(new KeyValuePair("modified", Instant.ofEpochMilli(file.lastModified()).toString()));
        RO.filemeta.add(new KeyValuePair("charset", loader.getEncoding()));
        RO.filemeta.add(new KeyValuePair("type", "text/plain"));
        Map<Integer, Integer> scripts = new TreeMap<>();
        text.codePoints().filter(c -> !Character.isWhitespace(c))
                .forEach(c -> scripts.merge(Character.UnicodeScript.of(c).ordinal(), 1, Integer::sum));
        for (Map.Entry<Integer, Integer> e : scripts.entrySet()) {
            RO.codeblockinfo.add(new AbstractMap.SimpleEntry<>(e.getKey(), e.getValue()));
        }
        int words = (int) tokens.stream().filter(t -> t.languageID >= 0).count();
        if (words > 0) {
            RO.languageinfo.add(new AbstractMap.SimpleEntry<>(language, words));
        }
        return RO;
    }

    /**
     * Adds a token for each word, number and other mark, and one of type 5 for each line break;
     * whitespace gives none. Returns the language of the text: the one with most stop words.
     */
    private int tokenize(String text, List<TheToken> tokens) {
        int[] hits = new int[LanguageID.LanguageNames.length];
        Matcher m = TOKEN.matcher(text);
        while (m.find()) {
            TheToken t = new TheToken();
            String s = m.group();
            t.offset = m.start();
            t.token = s;
            t.rawtoken = s;
            if (s.charAt(0) == '\r' || s.charAt(0) == '\n') {
                t.tokentype = 5;
            } else if (s.codePoints().anyMatch(Character::isLetter)) {
                t.tokentype = 1;
                for (int i = 0; i < hits.length; i++) {
                    hits[i] += isStopWord(s, i) ? 1 : 0;
                }
                LangVector lv = lexicon.lookUp(s.toLowerCase());
                if (lv != null) {
                    t.sv = lv.svbits;
                }
            } else {
                t.tokentype = Character.isDigit(s.charAt(0)) ? 2 : 3;
            }
            tokens.add(t);
        }
        int language = 0;
        for (int i = 1; i < hits.length; i++) {
            language = hits[i] > hits[language] ? i : language;
        }
        for (TheToken t : tokens) {
            if (t.tokentype == 1) {
                t.languageID = language;
                t.langIDs.add(language);
            }
        }
        return language;
    }

    private static boolean isStopWord(String word, int language) {
        return (" " + STOPWORDS[language] + " ").contains(" " + word.toLowerCase() + " ");
    }

    private static boolean isStopWord(String word) {
        for (int i = 0; i < STOPWORDS.length; i++) {
            if (isStopWord(word, i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sentence number of each token. A sentence ends after ".", "!" or "?" (not after a title such
     * as "Mr.") and at an empty line.
     */
    private static int[] sentences(List<TheToken> tokens) {
        int[] sentence = new int[tokens.size()];
        int n = 0;
        for (int i = 0; i < tokens.size(); i++) {
            sentence[i] = n;
            String s = tokens.get(i).token;
            boolean stop = s.matches("[.!?]") && !(s.equals(".") && i > 0 && TITLES.contains(tokens.get(i - 1).token.toLowerCase()));
            boolean emptyLine = tokens.get(i).tokentype == 5 && i > 0 && tokens.get(i - 1).tokentype == 5;
            if (stop || emptyLine) {
                n++;
            }
        }
        return sentence;
    }

    /** Index of the token holding char offset, or of the last token before it. */
    private static int tokenAt(List<TheToken> tokens, int offset) {
        int lo = 0, hi = tokens.size() - 1;
        while (lo < hi) {
            int mid = (lo + hi + 1) / 2;
            if (tokens.get(mid).offset <= offset) {
                lo = mid;
            } else {
                hi = mid - 1;
            }
        }
        return lo;
    }

    /**
     * The mentions of the text in text order: patterns first, then capitalised runs, then noun
     * phrases (one or two lower-case words after a determiner).
     */
    private List<Mention> findMentions(String text, List<TheToken> tokens, int[] sentence) {
        List<Mention> mentions = new ArrayList<>();
        BitSet taken = new BitSet();
        for (String[] p : PATTERNS) {
            Matcher m = Pattern.compile(p[1], Pattern.UNICODE_CHARACTER_CLASS).matcher(text);
            while (m.find()) {
                if (taken.nextSetBit(m.start()) < 0 || taken.nextSetBit(m.start()) >= m.end()) {
                    taken.set(m.start(), m.end());
                    mentions.add(new Mention(m.start(), m.end(), tokenAt(tokens, m.start()), TokenDefs.getEntityIndex(p[0]), "pattern " + p[0]));
                }
            }
        }
        for (int i = 0; i < tokens.size(); i++) {
            if (!isName(tokens, i, taken)) {
                continue;
            }
            int j = i;
            while (true) {
                if (isName(tokens, j + 1, taken) && spaced(text, tokens, j, j + 1)) {
                    j++;
                } else if (j + 2 < tokens.size() && CONNECTORS.contains(tokens.get(j + 1).token) && isName(tokens, j + 2, taken)
                        && spaced(text, tokens, j, j + 1) && spaced(text, tokens, j + 1, j + 2)) {
                    j += 2;
                } else {
                    break;
                }
            }
            int before = i - 1;
            if (before >= 0 && tokens.get(before).token.equals(".") && before > 0) {
                before--;
            }
            String previous = before >= 0 ? tokens.get(before).token.toLowerCase() : "";
            int etype = runType(tokens, i, j, previous);
            boolean sentenceStart = i == 0 || sentence[i - 1] != sentence[i] || tokens.get(i - 1).tokentype == 5;
            if (j > i || !sentenceStart || etype != TokenDefs.getEntityIndex("MISC")) {
                TheToken last = tokens.get(j);
                int end = last.offset + last.token.length();
                taken.set(tokens.get(i).offset, end);
                mentions.add(new Mention(tokens.get(i).offset, end, i, etype, "capitalised run"));
            }
            i = j;
        }
        for (int i = 0; i + 1 < tokens.size(); i++) {
            if (!DETERMINERS.contains(tokens.get(i).token.toLowerCase())) {
                continue;
            }
            int j = i;
            while (j - i < 2 && isPlainWord(tokens, j + 1, taken) && spaced(text, tokens, j, j + 1)) {
                j++;
            }
            if (j > i) {
                TheToken last = tokens.get(j);
                int start = tokens.get(i + 1).offset, end = last.offset + last.token.length();
                taken.set(start, end);
                mentions.add(new Mention(start, end, i + 1, 16, "noun phrase"));
            }
            i = j;
        }
        mentions.sort((a, b) -> a.start - b.start);
        return mentions;
    }

    /** A capitalised word that is no stop word, title or character already taken. */
    private static boolean isName(List<TheToken> tokens, int i, BitSet taken) {
        if (i >= tokens.size() || tokens.get(i).tokentype != 1 || taken.get(tokens.get(i).offset)) {
            return false;
        }
        String s = tokens.get(i).token;
        return Character.isUpperCase(s.codePointAt(0)) && !isStopWord(s) && !TITLES.contains(s.toLowerCase());
    }

    private static boolean isPlainWord(List<TheToken> tokens, int i, BitSet taken) {
        if (i >= tokens.size() || tokens.get(i).tokentype != 1 || taken.get(tokens.get(i).offset)) {
            return false;
        }
        String s = tokens.get(i).token;
        return Character.isLowerCase(s.codePointAt(0)) && !isStopWord(s) && !PSOWORDS.containsKey(s.toLowerCase());
    }

    /** True when only spaces or tabs stand between tokens i and j. */
    private static boolean spaced(String text, List<TheToken> tokens, int i, int j) {
        TheToken a = tokens.get(i);
        return text.substring(a.offset + a.token.length(), tokens.get(j).offset).matches("[ \\t]+");
    }

    /**
     * Type of the run of tokens i..j: PERSON after a title or with a name flag in the lexicon, ORG
     * ending in an organisation word, PLACE with a place flag or after "in", "at", ... and DATE for a
     * month or weekday; else MISC.
     */
    private int runType(List<TheToken> tokens, int i, int j, String previous) {
        Set<String> flags = new HashSet<>();
        for (int k = i; k <= j; k++) {
            BitSet sv = tokens.get(k).sv;
            sv.stream().forEach(b -> flags.add(TokenDefs.tokendefs[b]));
        }
        String type = "MISC";
        if (TITLES.contains(previous) || flags.contains("FIRSTNAME") || flags.contains("SURNAME")) {
            type = "PERSON";
        } else if (ORGWORDS.contains(tokens.get(j).token.toLowerCase()) || flags.contains("ORGANIZATION") || flags.contains("ORGSUFFIX")) {
            type = "ORG";
        } else if (flags.contains("PLACE") || PLACEWORDS.contains(previous)) {
            type = "PLACE";
        } else if (flags.contains("MONTH") || flags.contains("WEEKDAY")) {
            type = "DATE";
        }
        return TokenDefs.getEntityIndex(type);
    }

    /**
     * One entity per distinct surface text, in text order, with salience 1..100 from its share of
     * mentions (70) and how early it first stands (30). Noun phrases below RProps.getNPthreshold()
     * are dropped, with their mentions.
     */
    private static void buildEntities(String text, List<Mention> mentions, RosokaObject RO) {
        Map<String, Integer> counts = new HashMap<>();
        for (Mention m : mentions) {
            counts.merge(text.substring(m.start, m.end), 1, Integer::sum);
        }
        int most = counts.values().stream().max(Integer::compare).orElse(1);
        for (Mention m : mentions) {
            String s = text.substring(m.start, m.end);
            RoEntity e = RO.hm.get(s);
            if (e == null) {
                e = new RoEntity();
                e.token = s;
                e.rawtoken = s;
                e.etype = m.etype;
                e.entitytype = TokenDefs.entitynames[m.etype];
                e.etypes.add(m.etype);
                e.procs = m.procs;
                double share = 70.0 * counts.get(s) / most + 30.0 * (1 - (double) m.start / Math.max(1, text.length()));
                e.salience = Math.max(1, Math.min(100, (int) Math.round(share)));
                RO.hm.put(s, e);
            } else if (!e.etypes.contains(m.etype)) {
                e.etypes.add(m.etype);
            }
            e.offsets.add(m.start);
            e.tokenoffset.add(m.token);
        }
        RO.hm.values().removeIf(e -> e.etype == 16 && e.salience < RProps.getNPthreshold());
        mentions.removeIf(m -> !RO.hm.containsKey(text.substring(m.start, m.end)));
    }

    /**
     * For each two mentions next to each other in a sentence, of different entities and with words
     * between them, a triple: the first is the subject, the words between the predicate, the
     * second the object.
     */
    private static void buildTriples(String text, List<Mention> mentions, int[] sentence, RosokaObject RO) {
        for (int k = 0; k + 1 < mentions.size(); k++) {
            Mention a = mentions.get(k), b = mentions.get(k + 1);
            String between = text.substring(a.end, b.start);
            String predicate = between.strip();
            RoEntity subject = RO.hm.get(text.substring(a.start, a.end));
            RoEntity object = RO.hm.get(text.substring(b.start, b.end));
            if (sentence[a.token] != sentence[b.token] || subject == object || !predicate.codePoints().anyMatch(Character::isLetter)) {
                continue;
            }
            PredicateSubjectObject pso = new PredicateSubjectObject();
            pso.subject = subject;
            pso.object = object;
            pso.subjectoffset = a.start;
            pso.objectoffset = b.start;
            pso.predicate = predicate;
            pso.predicateoffset = a.end + between.indexOf(predicate);
            pso.predicatelength = predicate.length();
            pso.type = "OTHER";
            for (String w : predicate.toLowerCase().split("[^\\p{L}]+")) {
                if (PSOWORDS.containsKey(w)) {
                    pso.type = PSOWORDS.get(w);
                    pso.predicatetype = w;
                    break;
                }
            }
            RO.pso.add(pso);
        }
    }
}
