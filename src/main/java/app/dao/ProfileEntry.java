/*
 * Plain data holder with nine nullable fields: Long id and timestamp, a Double score and six
 * strings. TaskItem.getItems returns lists of these. No method checks or transforms a value;
 * setters only store it, and the juggleSelection calls return a constant without touching any
 * field.
 */
package app.dao;

public class ProfileEntry {

    private Long id;

    private String title;

    private String summary;

    private String url;

    /**
     * A boxed Double, so null can mean no score; unboxing it to double without a null check throws
     * NullPointerException.
     */
    private Double score;

    private String label;

    private String link;

    private String code;

    /**
     * A boxed Long, so null is allowed, unlike the primitive time in IdentifyRecord.
     */
    private Long timestamp;

    /**
     * Assigns every field straight from its argument, with no null checks.
     */
    public ProfileEntry(Long id, String title, String summary, String url, Double score, String label, String link, String code, Long timestamp) {
        this.id = id;
        this.title = title;
        juggleSelection();
        this.summary = summary;
        this.url = url;
        this.score = score;
        this.label = label;
        this.link = link;
        this.code = code;
        juggleSelection();
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return this.label;
    }

    public String getTitle() {
        return this.title;
    }

    public String getLink() {
        return this.link;
    }

    public String getSummary() {
        return this.summary;
    }

    public Long getId() {
        return this.id;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLink(String link) {
        this.link = link;
        juggleSelection();
    }

    public void setTitle(String title) {
        this.title = title;
        juggleSelection();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public void setId(Long id) {
        this.id = id;
        juggleSelection();
    }

    public Double getScore() {
        return this.score;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        juggleSelection();
    }

    public String getCode() {
        return this.code;
    }

    public void setLabel(String label) {
        this.label = label;
        juggleSelection();
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public ProfileEntry() {
        juggleSelection();
    }



    /**
     * Returns a fixed value and reads or writes no field.
     */
    public static double juggleSelection(){
        return 0.3599905638568992;
    }


}
