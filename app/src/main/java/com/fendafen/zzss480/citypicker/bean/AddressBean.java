/*
 * Holds a three-level region tree: each AddressBean is a province with its list of CitysDTO, and
 * each CitysDTO carries its own list of AreasDTO. Every level repeats the same id, parentId, level
 * and isSelect fields, plus a name field for that level, so a picker can mark a node as chosen at
 * any depth. The fields are public and are also reached through plain getters and setters. The
 * lists are stored exactly as given, and nothing here fills them or checks parentId against the
 * enclosing node.
 */
package com.fendafen.zzss480.citypicker.bean;

import java.util.List;

public class AddressBean {

    public Integer id;
    public Integer parentId;
    public String province;
    public Integer level;
    public boolean isSelect;
    /**
     * Stays null unless assigned, so code walking the tree should check it before iterating.
     */
    public List<CitysDTO> citys;


    public List<CitysDTO> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysDTO> citys) {
        this.citys = citys;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }


    public static class CitysDTO {

        public Integer id;
        public Integer parentId;
        public String city;
        public Integer level;
        public boolean isSelect;
        public List<AreasDTO> areas;

        public List<AreasDTO> getAreas() {
            return areas;
        }

        public void setAreas(List<AreasDTO> areas) {
            this.areas = areas;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public static class AreasDTO {

            public Integer id;
            public Integer parentId;
            public String area;
            public Integer level;
            public boolean isSelect;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public boolean isSelect() {
                return isSelect;
            }
        }
    }
}
