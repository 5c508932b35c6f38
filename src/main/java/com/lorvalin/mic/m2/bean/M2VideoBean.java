/*
 * Models a file listing: LIST holds a List of ALLFile entries, and each entry wraps a FileDTO with
 * path, size, time, name, attribute and timecode text. Equality is defined at both the ALLFile and
 * FileDTO levels by name plus time. List methods such as contains, indexOf or remove therefore
 * treat two entries with the same name and time as the same file. toString on each level nests the
 * inner level's output.
 */
package com.lorvalin.mic.m2.bean;

import java.io.Serializable;
import java.util.List;

public class M2VideoBean implements Serializable {

    public LIST LIST;

    public static final String TAG = "M2VideoBean";

    public LIST getList() {
        return LIST;
    }

    public void setList(LIST list) {
        this.LIST = list;
    }


    @Override
    public String toString() {
        return "M2VideoBean{" +
                "list=" + LIST +
                '}';
    }

    public static class LIST implements Serializable {
        /**
         * Null until set. getALLFile then returns null rather than an empty list, and toString
         * prints ALLFile=null.
         */
        public List<ALLFile> ALLFile;

        public List<LIST.ALLFile> getALLFile() {
            return ALLFile;
        }

        public void setALLFile(List<LIST.ALLFile> ALLFile) {
            this.ALLFile = ALLFile;
        }

        @Override
        public String toString() {
            return "ListDTO{" +
                    "ALLFile=" + ALLFile +
                    '}';
        }


        public static class ALLFile implements Serializable {

            public FileDTO File;

            @Override
            public boolean equals(Object obj) {
                // Compares through the wrapped FileDTO's NAME and TIME. This entry's File, NAME
                // and TIME must be non-null, and so must the other entry's File, or a
                // NullPointerException is thrown.
                if (obj instanceof ALLFile) {
                    ALLFile allFile = ((ALLFile) obj);
                    return (this.File.getNAME().equals(allFile.getFile().getNAME()) && this.File.TIME.equals(allFile.getFile().getTIME()));
                }
                // Other types fall back to identity comparison.
                return super.equals(obj);
            }

            @Override
            public int hashCode() {
                return File == null ? 0 : File.hashCode();
            }

            public FileDTO getFile() {
                return File;
            }

            /** True when a copy of this file (its NAME) is in dir, which ends with a separator. */
            public boolean isDownload(String dir) {
                return new java.io.File(dir + File.NAME).exists();
            }

            public void setFile(FileDTO File) {
                this.File = File;
            }

            @Override
            public String toString() {
                return "ALLFileDTO{" +
                        "File=" + File +
                        '}';
            }

            /**
             * One file's metadata as text. Only NAME and TIME take part in equals, so two entries
             * with equal NAME and TIME but different SIZE, FPATH, ATTR or TIMECODE are equal.
             */
            public static class FileDTO implements Serializable {

                public String FPATH;
                public String SIZE;
                public String TIME;
                public String NAME;
                public String ATTR;
                public String TIMECODE;


                @Override
                public boolean equals(Object obj) {
                    if (obj instanceof FileDTO) {
                        // This object's NAME must be non-null. TIME must also be non-null whenever
                        // the names match. The other object's fields may be null, which simply
                        // yields false.
                        return this.NAME.equals(((FileDTO) obj).getNAME()) && this.TIME.equals(((FileDTO) obj).getTIME());
                    }
                    return super.equals(obj);
                }

                @Override
                public int hashCode() {
                    int result = NAME == null ? 0 : NAME.hashCode();
                    return 31 * result + (TIME == null ? 0 : TIME.hashCode());
                }

                public String getFPATH() {
                    return FPATH;
                }

                /** The file at FPATH, for entries listed from this phone's storage. */
                public java.io.File getFile() {
                    return new java.io.File(FPATH);
                }

                public void setFPATH(String FPATH) {
                    this.FPATH = FPATH;
                }

                public String getSIZE() {
                    return SIZE;
                }

                public void setSIZE(String SIZE) {
                    this.SIZE = SIZE;
                }

                public String getTIME() {
                    return TIME;
                }

                public void setTIME(String TIME) {
                    this.TIME = TIME;
                }

                public String getNAME() {
                    return NAME;
                }

                public void setNAME(String NAME) {
                    this.NAME = NAME;
                }

                public String getATTR() {
                    return ATTR;
                }

                public void setATTR(String ATTR) {
                    this.ATTR = ATTR;
                }

                public String getTIMECODE() {
                    return TIMECODE;
                }

                public void setTIMECODE(String TIMECODE) {
                    this.TIMECODE = TIMECODE;
                }

                @Override
                public String toString() {
                    // Prints TIMECODE first, out of declaration order, with each value in single
                    // quotes.
                    return "FileDTO{" +
                            "TIMECODE='" + TIMECODE + '\'' +
                            ", FPATH='" + FPATH + '\'' +
                            ", SIZE='" + SIZE + '\'' +
                            ", TIME='" + TIME + '\'' +
                            ", NAME='" + NAME + '\'' +
                            ", ATTR='" + ATTR + '\'' +
                            '}';
                }
            }
        }
    }
}
