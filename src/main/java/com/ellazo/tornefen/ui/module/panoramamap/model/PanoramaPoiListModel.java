/*
 * Holds the Baidu panorama library's recommend-info JSON once Gson has parsed it: an error code in
 * result and a list of POIs in content. The presenter changes the content list in place. It
 * removes each POI whose std_tag matches an ignored tag and sets tagIconRes on every POI it keeps.
 * It then reads each remaining POI's Pitch to find the top marker height before it passes the
 * model to the view.
 */
package com.ellazo.tornefen.ui.module.panoramamap.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class PanoramaPoiListModel {

    private ResultBean result;
    /**
     * Gson fills this with a modifiable list, and the presenter depends on that when it removes
     * entries by index. The presenter checks for null and for empty before it iterates.
     */
    private List<PoiContent> content;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public List<PoiContent> getContent() {
        return content;
    }

    public void setContent(List<PoiContent> content) {
        this.content = content;
    }

    public static class ResultBean {

        private int error;

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }
    }

    /**
     * One recommended POI. Gson's default naming matches field names to JSON keys, case included,
     * so renaming a field would stop it being filled.
     */
    public static class PoiContent {

        private double Dir;
        private int Height;
        private String Info;
        private String PID;
        private double PanoX;
        private double PanoY;
        /**
         * The presenter takes the largest Pitch across the kept POIs, with 0 as the floor, as
         * maxMarkerHeight. The nearby-building markers are stacked above that value.
         */
        private double Pitch;
        private int PrvDir;
        private int PrvFovy;
        private int PrvPitch;
        private int Type;
        private String UID;
        private int Weigh;
        private double X;
        private double Y;
        /**
         * This value is matched by substring against each PanoramaTypeEnum tag list to choose an
         * icon or to drop the POI. A POI that matches no tag gets the RELAXATION_DEF icon.
         */
        private String std_tag;
        /**
         * This field is not in the JSON; the presenter sets it after parsing. The Expose flags
         * exclude it in both directions when the Gson in use honours Expose.
         */
        @Expose(serialize = false, deserialize = false)
        private int tagIconRes;

        public int getTagIconRes() {
            return tagIconRes;
        }

        public void setTagIconRes(int tagIconRes) {
            this.tagIconRes = tagIconRes;
        }

        public double getDir() {
            return Dir;
        }

        public void setDir(double Dir) {
            this.Dir = Dir;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String Info) {
            this.Info = Info;
        }

        public String getPID() {
            return PID;
        }

        public void setPID(String PID) {
            this.PID = PID;
        }

        public double getPanoX() {
            return PanoX;
        }

        public void setPanoX(double PanoX) {
            this.PanoX = PanoX;
        }

        public double getPanoY() {
            return PanoY;
        }

        public void setPanoY(double PanoY) {
            this.PanoY = PanoY;
        }

        public double getPitch() {
            return Pitch;
        }

        public void setPitch(double Pitch) {
            this.Pitch = Pitch;
        }

        public int getPrvDir() {
            return PrvDir;
        }

        public void setPrvDir(int PrvDir) {
            this.PrvDir = PrvDir;
        }

        public int getPrvFovy() {
            return PrvFovy;
        }

        public void setPrvFovy(int PrvFovy) {
            this.PrvFovy = PrvFovy;
        }

        public int getPrvPitch() {
            return PrvPitch;
        }

        public void setPrvPitch(int PrvPitch) {
            this.PrvPitch = PrvPitch;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getUID() {
            return UID;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }

        public int getWeigh() {
            return Weigh;
        }

        public void setWeigh(int Weigh) {
            this.Weigh = Weigh;
        }

        public double getX() {
            return X;
        }

        public void setX(double X) {
            this.X = X;
        }

        public double getY() {
            return Y;
        }

        public void setY(double Y) {
            this.Y = Y;
        }

        public String getStd_tag() {
            return std_tag;
        }

        public void setStd_tag(String std_tag) {
            this.std_tag = std_tag;
        }
    }
}
