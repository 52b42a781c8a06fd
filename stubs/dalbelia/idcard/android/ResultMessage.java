// Stand-in for the passport-OCR SDK's recognition result, which no registry serves. Fields as the
// app's ScanServiceConnection reads them: one code per stage (0 = passed), field names and values.
package dalbelia.idcard.android;

public class ResultMessage {
    public int ReturnAuthority = -100000;
    public int ReturnInitIDCard = -1;
    public int ReturnLoadImageToMemory = -1;
    public int ReturnRecogIDCard = -1;
    public String[] GetFieldName = new String[0];
    public String[] GetRecogResult = new String[0];
}
