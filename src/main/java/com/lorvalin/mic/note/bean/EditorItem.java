/*
 * One row of a note in the editor and in its JSON file: editorType 1 = text, 2 = picture (content
 * is then the picture path); a text row can be a checklist row, ticked or not.
 */
package com.lorvalin.mic.note.bean;

public class EditorItem {
    private int editorType;
    private String content;
    private boolean checklist;
    private boolean check;

    public EditorItem(int editorType, String content, boolean checklist, boolean check) {
        this.editorType = editorType;
        this.content = content;
        this.checklist = checklist;
        this.check = check;
    }

    public int getEditorType() {
        return editorType;
    }

    public void setEditorType(int editorType) {
        this.editorType = editorType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChecklist() {
        return checklist;
    }

    public void setChecklist(boolean checklist) {
        this.checklist = checklist;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
